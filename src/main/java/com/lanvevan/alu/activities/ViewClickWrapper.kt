/*
 * Function object that hands each view passed to invoke straight to the wrapped listener.
 */
package com.lanvevan.alu.activities

import android.view.View

internal class ViewClickWrapper(private val listener: (View) -> Unit) : (View) -> Unit {

    override fun invoke(view: View) {
        listener.invoke(view)
    }

}

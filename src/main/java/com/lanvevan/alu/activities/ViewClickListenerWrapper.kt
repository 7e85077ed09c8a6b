/*
 * Wraps a view callback as a function object, and both invoke and onViewClicked run it.
 */
package com.lanvevan.alu.activities

import android.view.View

class ViewClickListenerWrapper(private val callback: (View) -> Unit) : (View) -> Unit {

    override fun invoke(view: View) {
        onViewClicked(view)
    }

    fun onViewClicked(view: View) {
        callback(view)
    }

}

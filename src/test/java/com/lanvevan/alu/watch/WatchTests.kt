package com.lanvevan.alu.watch

import android.view.View

/** What the watch tests share. */
object WatchTests {
    fun shown(v: View) = v.visibility == View.VISIBLE
}

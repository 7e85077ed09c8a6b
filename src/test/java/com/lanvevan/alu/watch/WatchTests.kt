package com.lanvevan.alu.watch

import android.view.View

/** What the watch tests share. */
object WatchTests {
    fun shown(v: View) = v.visibility == View.VISIBLE

    /** A tap a user can make: on a view that is on screen. */
    fun tap(v: View) {
        org.junit.Assert.assertTrue("tapped view is not shown", v.isShown)
        v.performClick()
    }
}

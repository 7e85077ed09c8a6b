/*
 * Callback that reports the position of a newly selected page.
 */
package com.lanvevan.alu.listeners

interface OnPageSelectedListener {
    fun onPageSelected(position: Int)
}

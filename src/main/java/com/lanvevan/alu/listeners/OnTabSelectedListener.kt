/*
 * Callback that reports the position of a selected tab.
 */
package com.lanvevan.alu.listeners

interface OnTabSelectedListener {
    fun onTabSelected(position: Int)
}

/*
 * Callback that reports a changed position as an integer.
 */
package com.lanvevan.alu.listeners

interface OnPositionChangedListener {
    fun onPositionChanged(position: Int)
}

/*
 * Single callback with no arguments, used to signal an action.
 */
package com.lanvevan.alu.listeners

interface OnActionListener {
    fun onAction()
}

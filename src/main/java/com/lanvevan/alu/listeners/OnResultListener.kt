/*
 * Callback with two outcomes: one method for success and one for cancellation.
 */
package com.lanvevan.alu.listeners

interface OnResultListener {
    fun onSuccess()
    fun onCancel()
}

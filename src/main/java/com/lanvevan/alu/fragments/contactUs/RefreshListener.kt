/*
 * Declares a single no-argument refresh callback, shaped like FaqRefreshListener.
 */
package com.lanvevan.alu.fragments.contactUs

interface RefreshListener {

    fun refresh()

}

/*
 * Callback that FaqFragment implements to step back from its data list or close.
 */
package com.lanvevan.alu.fragments.contactUs

interface FaqRefreshListener {

    fun refresh()

}

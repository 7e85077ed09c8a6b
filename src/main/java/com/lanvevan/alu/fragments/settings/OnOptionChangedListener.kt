/*
 * Callback that KeepMeUpdatedAdapter calls with a checkbox's new checked state and its label.
 */
package com.lanvevan.alu.fragments.settings

interface OnOptionChangedListener {
    fun onOptionChanged(checked: Boolean, option: String)
}

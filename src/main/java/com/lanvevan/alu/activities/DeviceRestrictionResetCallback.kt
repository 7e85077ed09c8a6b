/*
 * Answers the device restriction dialog's reset by logging out the device with the code and value
 * given at construction.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.uttils.dialog.device_restrictions.DeviceRestrictionDialog

class DeviceRestrictionResetCallback(
    private val activity: LoginActivity,
    private val code: Int,
    private val value: String
) : DeviceRestrictionDialog.Listener {
    override fun reset() {
        activity.logoutDevice(code, value)
    }
}

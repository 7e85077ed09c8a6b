package com.lanvevan.alu.activities

import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.uttils.dialog.force_update.ForceUpdateDialog

/**
 * The dialog shows only when isAllow and forceUpdate are both 1 and updateVersion is at least
 * 8052. When updates are allowed but forceUpdate is not 1, checkForAppUpdate runs instead.
 */
fun handleForceUpdate(response: AppControllerResponse, activity: HomeActivity) {
    if (response.others?.applicationUpdate?.isAllow != null && response.others!!.applicationUpdate!!.isAllow == 1) {
        if (response.others!!.applicationUpdate!!.updateType?.forceUpdate != null && response.others!!.applicationUpdate!!.updateType!!.forceUpdate == 1) {
            // updateVersion must be non-null here, because it is read with !!.
            if (8052 <= response.others!!.applicationUpdate!!.updateType!!.updateVersion!!) {
                val dialog = ForceUpdateDialog(activity)
                dialog.show(activity, object : ForceUpdateDialog.OnUpdateListener {
                    override fun onUpdate() {
                        // An error while opening the store is only printed.
                        try {
                            activity.openPlayStore()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                })
            }
        } else {
            activity.checkForAppUpdate()
        }
    }
}

/*
 * Fetches the controller response, then passes it to the hamburger navigation step.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.uttils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppControllerTask(private val activity: HomeActivity) {

    suspend fun run() {
        val response = AppUtils.getAppControllerResponse(activity)
        // That step starts an activity, so it runs on the Main dispatcher.
        withContext(Dispatchers.Main) {
            HamburgerNavigationTask(response, activity).run()
        }
    }
}

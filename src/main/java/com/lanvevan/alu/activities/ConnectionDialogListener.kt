/*
 * Handles the two buttons of the no-internet dialog shown over HomeActivity. Retry checks
 * connectivity again. When online, it unlocks the drawer, turns its indicator back on and wires
 * the burger icon to open it; when offline, it shows the same dialog again. Cancel reads the
 * downloaded videos off the main thread and opens DownloadActivity only when at least one exists.
 */
package com.lanvevan.alu.activities

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.dialog.internet.AlertInternet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConnectionDialogListener(
    private val activity: HomeActivity
) : AlertInternet.InternetDialogListener {

    override fun onRetry(dialog: AlertDialog) {
        dialog.dismiss()

        if (AppUtils.isInternetAvailable(activity)) {

            activity.binding.drawerLayout
                ?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

            activity.drawerToggle?.isDrawerIndicatorEnabled = true

            activity.binding.homeBurgerIcon.setOnClickListener { view ->

                openDrawer(activity, view)

            }

        } else {
            dialog.show()
        }
    }

    override fun onCancel(dialog: AlertDialog) {
        dialog.dismiss()

        // The DAO query runs on the IO dispatcher, and the inner launch moves back to Main so the
        // activity is started from the main thread.
        GlobalScope.launch(Dispatchers.IO) {

            val downloadDatabase = activity.downloadDatabase

            val downloadVideos = downloadDatabase?.downloadedVideoDao()?.getAll()

            launch(Dispatchers.Main) {

                // A null here covers a missing database or DAO result; both null and an empty list
                // leave the user on HomeActivity.
                if (downloadVideos != null && downloadVideos.isNotEmpty()) {

                    activity.intent = Intent(
                        activity,
                        DownloadActivity::class.java
                    )

                    activity.startActivity(activity.intent)

                } else {

                    dialog.dismiss()

                }
            }
        }
    }

    companion object {

        fun openDrawer(activity: HomeActivity, view: View) {

            activity.binding.drawerLayout
                ?.openDrawer(GravityCompat.START)

            activity.binding.drawerLayout
                ?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }
}

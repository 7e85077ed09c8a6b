/*
 * Shows a connection-error dialog with close, retry and downloads buttons, where the downloads
 * button appears only if the local database holds downloaded videos. showDialog replaces any
 * dialog still showing and queries the database on an IO coroutine. It then switches to the main
 * thread to set the button's visibility. Close finishes every activity in the task. Retry and
 * downloads pass the current dialog to the listener, which decides whether to dismiss it.
 * showDialog must run before any click, because the handlers dereference dialog and listener with
 * !!.
 */
package com.lanvevan.alu.uttils.dialog.internet

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.databinding.ErrorDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AlertInternet(val activity: Activity) {
    private var listener: InternetDialogListener? = null
    private var downloadedVideos: List<DownloadedVideo>? = null
    private var dialog: AlertDialog? = null

    interface InternetDialogListener {
        fun onRetry(dialog: AlertDialog)
        fun onCancel(dialog: AlertDialog)
    }

    /**
     * Show Alert/Error dialog
     */
    fun showDialog(activity: Activity, listent: InternetDialogListener) {
        // For a finishing activity, it returns before doing anything, so the listener and any
        // earlier dialog stay as they were.
        if (activity.isFinishing) {
            return
        }
        this.listener = listent
        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
        val binding = DataBindingUtil.inflate<ErrorDialogBinding>(
            inflater,
            R.layout.alert_internet,
            null,
            false
        )
        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        builder.setCancelable(true)
        // Dismisses a previous dialog that is still showing, so repeated calls leave only one on
        // screen. The field then points to the new dialog, which the click handlers use.
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = builder.create()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Show the downloads button only when there are downloaded videos
        GlobalScope.launch(Dispatchers.IO) {
            // Room rejects queries on the main thread by default, so the query runs on the IO
            // dispatcher.
            downloadedVideos =
                DownloadedVideoDatabase.getDatabase(activity!!).getDownloadedVideoDao()
                    .getAllVideos()
            // View changes must run on the main thread. The query may finish after show(), so the
            // downloads button keeps the layout's visibility until then.
            launch(Dispatchers.Main) {
                // A null result counts as no videos, so the button becomes GONE.
                if (downloadedVideos.orEmpty().isNotEmpty()) {
                    binding.goToDownload.visibility = View.VISIBLE
                } else binding.goToDownload.visibility = View.GONE
            }
        }

        dialog!!.show()
        binding.close.setOnClickListener { exitApp(activity, it) }
        binding.retry.setOnClickListener { retry(it) }
        binding.goToDownload.setOnClickListener { cancel(it) }
    }

    private fun exitApp(activity: Activity, view: View?) {
        dialog!!.dismiss()
        activity.finishAffinity()
    }

    private fun retry(view: View?) {
        listener!!.onRetry(dialog!!)
    }

    private fun cancel(view: View?) {
        listener!!.onCancel(dialog!!)
    }
}

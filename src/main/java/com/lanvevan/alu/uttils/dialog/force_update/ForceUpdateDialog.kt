/*
 * Shows a non-cancelable update prompt whose message and buttons come from the app controller
 * config returned by AppUtils.getAppController. show first tags analytics with the stored
 * session's user id, then keeps the caller's listener, inflates the layout and shows the dialog
 * before filling its text and wiring the two buttons. The companion helpers handle taps: cancel
 * dismisses and logs an event, and update forwards to the stored listener and logs an event. show
 * must run before any tap, because it is the only place the lateinit listener is set.
 */
package com.lanvevan.alu.uttils.dialog.force_update

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.ForceUpdateBinding
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.UserSessionStore

class ForceUpdateDialog(val activity: Activity) {

    /**
     * Assigned only in show; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var listener: OnUpdateListener
    fun show(activity:Activity,listener: OnUpdateListener){
        // A failure while setting the analytics user id is printed and swallowed so that the
        // prompt is still shown.
        try {
            val userSessionStore = UserSessionStore(activity)
            AnalyticsTracker.setUserId(activity,userSessionStore.userId)
        }catch (e: Exception){
            e.printStackTrace()
        }
        this.listener = listener
        val mLayoutInflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: ForceUpdateBinding = DataBindingUtil.inflate(
            mLayoutInflater,
            R.layout.alert_force_update_dialog,
            null,
            false
        )

        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        // Back presses and outside taps cannot close the prompt, so the cancel button is the only
        // way to dismiss it when that button is visible.
        builder.setCancelable(false)

        val dialog = builder.create()
        // The transparent window lets the layout's own background show; the !! throws if the
        // dialog has no window.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        val appControllerResponse = AppUtils.getAppController(activity)
        // If any link in the config chain is null, the text is set to null and the message shows
        // empty.
        binding.contentText.text =
            appControllerResponse.others?.applicationUpdate?.updateType?.updateMsg?.toString()

        // Each button is shown only when the app controller config allows it
        val updateButton = appControllerResponse.others?.applicationUpdate?.updateType?.updateButton

        // Only an isAllow of exactly 1 shows the button; 0 or any other value hides it.
        if (updateButton != null && updateButton.isAllow == 1) {
            binding.forceUpdateButton.text = updateButton.text.toString()
            binding.forceUpdateButton.visibility = View.VISIBLE
        } else {
            binding.forceUpdateButton.visibility = View.GONE
        }

        val closeButton = appControllerResponse.others?.applicationUpdate?.updateType?.closeButton
        if (closeButton != null && closeButton.isAllow == 1) {
            binding.cancelButton.text = closeButton.text.toString()
            binding.cancelButton.visibility = View.VISIBLE
        } else {
            binding.cancelButton.visibility = View.GONE
        }

        binding.cancelButton.setOnClickListener {
            onCancelClicked(dialog, activity, it)
        }

        binding.forceUpdateButton.setOnClickListener {
            // Passes this dialog object so the helper can reach the stored listener; the helper
            // does not dismiss the dialog.
            onUpdateClicked(this, activity, it)
        }
    }

    interface OnUpdateListener {
        fun onUpdate()
    }

    companion object {

        private fun onCancelClicked(dialog: AlertDialog, activity: Activity, view: View) {
            dialog.dismiss()
            AnalyticsTracker.logEvent(activity, "force_update", "cancel")
        }

        private fun onUpdateClicked(dialog: ForceUpdateDialog, activity: Activity, view: View) {
            // The prompt stays open after an update tap, so what happens next is up to the
            // listener.
            dialog.listener.onUpdate()
            AnalyticsTracker.logEvent(activity, "force_update", "update")
        }


    }

}

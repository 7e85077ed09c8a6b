/*
 * Presents a bottom-anchored HD/SD quality picker dialog and forwards the user's choices to a
 * Callback. show stores the callback, inflates the layout and builds and shows the dialog. It then
 * wires the card, done and checkbox listeners and paints the initial highlight. Every selection
 * goes through applyHdStyle or applySdStyle, which swap the highlighted and plain colours between
 * the two cards. The callback and dialog fields are set by show and read later by the click
 * handlers and dismissDialog, so show must run first; only dismissDialog checks whether it has.
 */
package com.lanvevan.alu.uttils.dialog.download

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.QualityOptionsBinding
import android.util.Log

class DownloadDialog(val context: Context) {

    /**
     * Replaced on each show call; every click handler reports through whichever callback was
     * stored last.
     */
    private lateinit var callback: Callback
    /**
     * Assigned only inside show; dismissDialog checks isInitialized before touching it.
     */
    private lateinit var dialog: AlertDialog

    fun show(context: Context, alertType: String?, callback: Callback) {
        this.callback = callback
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate(inflater, R.layout.alert_download_dialog,null,false) as QualityOptionsBinding
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)

        // Back press and outside taps close the dialog without going through onCloseClick, so
        // onCancel is not called in that case.
        builder.setCancelable(true)
        dialog = builder.create()
        // Clears the default dialog window background so only the inflated layout draws.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The context must be an Activity or this cast throws; showing is skipped while the
        // activity is finishing.
        if (!(context as Activity).isFinishing) {
            try {
                dialog.show()
            } catch (e: WindowManager.BadTokenException) {
                // A failed show is only logged; the window setup, listeners and styling below
                // still run on the unshown dialog.
                Log.d("WindowManagerBad ", e.toString())
            }
        }

        var window: Window? = null
        var wlp: WindowManager.LayoutParams? = null
        window = dialog.window
        wlp = window?.attributes
        // Window attributes are changed after show and reassigned below so the new gravity takes
        // effect.
        wlp?.gravity = Gravity.BOTTOM

        // Show the dialog at the bottom without dimming the screen behind it
        wlp?.let { it.flags = it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv() }
        window?.attributes = wlp

        binding.cardHd.setOnClickListener {
            onHdClick(binding, it)
        }

        binding.cardSd.setOnClickListener {
            onSdClick(binding, it)
        }

        binding.doneButton.setOnClickListener {
            onCloseClick(it)
        }

        // Picks the initial highlight: empty or "HD" highlights HD and "SD" highlights SD. Any
        // other value, including null, applies no style and leaves the layout's own colours.
        if(alertType!=""){
            if (alertType == "HD") {
                applyHdStyle(
                    binding.cardHd,
                    binding.cardSd,
                    binding.hdQuality,
                    binding.sdQuality,
                    binding.hdIcon,
                    binding.sdIcon
                )
            } else if (alertType == "SD") {
                applySdStyle(
                    binding.cardHd,
                    binding.cardSd,
                    binding.hdQuality,
                    binding.sdQuality,
                    binding.hdIcon,
                    binding.sdIcon
                )
            }
        }else{
            applyHdStyle(
                binding.cardHd,
                binding.cardSd,
                binding.hdQuality,
                binding.sdQuality,
                binding.hdIcon,
                binding.sdIcon
            )
        }
        // The checkbox listener is attached last, so nothing earlier in show reports a checked
        // change.
        binding.setDefaultCheckbox.setOnCheckedChangeListener { button, checked ->
            onCheckedChange(button, checked)
        }
    }

    /**
     * onCancel fires only from the done button, not from back-press or outside-tap cancellation.
     */
    interface Callback {
        fun onHdSelected()
        fun onSdSelected()
        fun onCheckChanged(checked: Boolean)
        fun onCancel()
    }

    /**
     * Tells the callback first, then highlights the HD card; onSdClick does the same two steps in
     * the opposite order.
     */
    private fun onHdClick(binding: QualityOptionsBinding, it: View?) {
        callback.onHdSelected()
        applyHdStyle(
            binding.cardHd,
            binding.cardSd,
            binding.hdQuality,
            binding.sdQuality,
            binding.hdIcon,
            binding.sdIcon
        )
    }

    private fun onSdClick(binding: QualityOptionsBinding, it: View?) {
        applySdStyle(
            binding.cardHd,
            binding.cardSd,
            binding.hdQuality,
            binding.sdQuality,
            binding.hdIcon,
            binding.sdIcon
        )
        callback.onSdSelected()
    }

    /**
     * Dismisses before reporting onCancel, so the callback sees the dialog already closed.
     */
    private fun onCloseClick(it: View) {
        dialog.dismiss()
        callback.onCancel()
    }

    /**
     * Highlights HD: the HD card gets button_background_color with white_opycity_hundred_present
     * text and icon tint, and the SD card gets button_background_color_2 with text_color_2.
     * applySdStyle sets the exact mirror.
     */
    fun applyHdStyle(
        cardHd: CardView,
        cardSd: CardView,
        hdQuality: AppCompatTextView,
        sdQuality: AppCompatTextView,
        hdIcon: AppCompatImageView,
        sdIcon: AppCompatImageView
    ) {
        cardHd.setCardBackgroundColor(context.resources.getColor(R.color.button_background_color))
        cardSd.setCardBackgroundColor(context.resources.getColor(R.color.button_background_color_2))
        hdQuality.setTextColor(ContextCompat.getColor(context, R.color.white_opycity_hundred_present))
        sdQuality.setTextColor(ContextCompat.getColor(context, R.color.text_color_2))
        // SRC_IN replaces the icon's colour with the tint while keeping its shape.
        hdIcon.setColorFilter(
            ContextCompat.getColor(context, R.color.white_opycity_hundred_present),
            PorterDuff.Mode.SRC_IN
        )
        sdIcon.setColorFilter(
            ContextCompat.getColor(context, R.color.text_color_2),
            PorterDuff.Mode.SRC_IN
        )
    }

    fun applySdStyle(
        cardHd: CardView,
        cardSd: CardView,
        hdQuality: AppCompatTextView,
        sdQuality: AppCompatTextView,
        hdIcon: AppCompatImageView,
        sdIcon: AppCompatImageView
    ) {
        cardHd.setCardBackgroundColor(context.resources.getColor(R.color.button_background_color_2))
        cardSd.setCardBackgroundColor(context.resources.getColor(R.color.button_background_color))
        hdQuality.setTextColor(ContextCompat.getColor(context, R.color.text_color_2))
        sdQuality.setTextColor(ContextCompat.getColor(context, R.color.white_opycity_hundred_present))
        hdIcon.setColorFilter(
            ContextCompat.getColor(context, R.color.text_color_2),
            PorterDuff.Mode.SRC_IN
        )
        sdIcon.setColorFilter(
            ContextCompat.getColor(context, R.color.white_opycity_hundred_present),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Forwards the new checked state unchanged.
     */
    private fun onCheckedChange(button: CompoundButton?, checked: Boolean) {
        if (checked) {
            callback.onCheckChanged(true)
        } else {
            callback.onCheckChanged(false)

        }
    }

    /**
     * Can be called before show or after the dialog has closed without throwing.
     */
    fun dismissDialog() {
        if (::dialog.isInitialized) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }
}

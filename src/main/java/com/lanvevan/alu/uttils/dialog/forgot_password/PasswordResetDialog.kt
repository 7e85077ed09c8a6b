/*
 * Builds and shows a password-reset AlertDialog whose logo, texts, fields and button are set from
 * the first entry of a popup response loaded through AppUtils, then checks the two typed passwords
 * and passes a matching pair to a PasswordResetListener. showResetDialog must run first: it stores
 * the listener and the binding that the click handlers and the strength meter read later, several
 * with !!. The class is its own TextWatcher on the new-password field, so each keystroke goes
 * through onTextChanged into updateStrengthMeter. Eye icons switch each field between masked and
 * plain text by swapping which of two icons is shown.
 */
package com.lanvevan.alu.uttils.dialog.forgot_password

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.customviews.MediumEditText
import com.lanvevan.alu.databinding.SignUpPasswordBinding
import com.lanvevan.alu.uttils.AppUtils
import com.ybs.passwordstrengthmeter.PasswordStrength

/**
 * The constructor context is used only by updateStrengthMeter to resolve strength labels.
 * showResetDialog and submitNewPassword use the context passed to them.
 */
class PasswordResetDialog(private val context: Context) : TextWatcher {

    interface PasswordResetListener {
        /**
         * Receives the trimmed password and the still-open dialog, so dismissing it is left to the
         * implementer.
         */
        fun onNewPasswordSubmitted(newPassword: String, dialog: AlertDialog)
    }

    private var listener: PasswordResetListener? = null
    /**
     * Stays null until showResetDialog inflates the layout. Handlers that use !! on its views
     * would throw if they ran before that.
     */
    private var binding: SignUpPasswordBinding? = null

    fun showResetDialog(context: Context, listener: PasswordResetListener) {
        this.listener = listener
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated with no parent and attached only through builder.setView below.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.alert_reset_password, null, false)


        val builder = AlertDialog.Builder(context)
        builder.setView(binding?.root)
        builder.setCancelable(true)

        val dialog = builder.create()
        // A transparent window background lets the layout's own shape and corners show instead of
        // the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is already on screen before the popup data fills it, so the section views
        // change while it is visible.
        dialog.show()

        val responseModel = AppUtils.loadPopupResponse(context)
        // Only the first popup entry is read; a null or empty popupList leaves the layout as is.
        if (!responseModel.popupList.isNullOrEmpty()) {
            val popupListItem = responseModel.popupList?.get(0)

            // create_password parsing
            if (popupListItem?.createPassword != null) {

                // logo section
                val logo = popupListItem.createPassword?.logo
                val allow = logo?.isAllow
                val android = logo?.android
                // Each section follows the same rule: it is shown only when its object and every
                // checked field are non-null and isAllow equals 1. For example, isAllow 0 or a
                // missing android value hides the logo with GONE.
                if (logo != null && allow != null && android != null && allow == 1) {
                    binding?.logo?.visibility = View.VISIBLE
                    AppUtils.loadImage(binding?.logo!!, android.toString())
                } else {
                    binding?.logo?.visibility = View.GONE
                }

                // title section
                val title = popupListItem.createPassword?.heading
                val titleAllow = title?.isAllow
                val titleText = title?.text
                if (title != null && titleAllow != null && titleText != null && titleAllow == 1) {
                    binding?.title?.visibility = View.VISIBLE
                    binding?.title?.text = titleText
                } else {
                    binding?.title?.visibility = View.GONE
                }

                // description section
                val description = popupListItem.createPassword?.description
                val descriptionAllow = description?.isAllow
                val descriptionText = description?.text
                if (description != null && descriptionAllow != null && descriptionText != null && descriptionAllow == 1) {
                    binding?.content?.visibility = View.VISIBLE
                    binding?.content?.text = descriptionText
                } else {
                    binding?.content?.visibility = View.GONE
                }

                // new password section
                val newPassword = popupListItem.createPassword?.newPassword
                val newPasswordAllow = newPassword?.isAllow
                val newPasswordText = newPassword?.text
                val newPasswordPlaceholder = newPassword?.placeholder
                val newPasswordVisibleAndroid = newPassword?.visibleAndroid
                // All five values must be present and isAllow must be 1; otherwise the heading,
                // the field and the visible-eye icon are hidden.
                if (newPassword != null && newPasswordAllow != null && newPasswordText != null && newPasswordPlaceholder != null && newPasswordVisibleAndroid != null && newPasswordAllow == 1) {

                    binding?.passwordNewHeading?.visibility = View.VISIBLE
                    binding?.newPassword?.visibility = View.VISIBLE
                    binding?.eyeVisibleNew?.visibility = View.VISIBLE

                    // Sets the heading on layout
                    binding?.passwordNewHeading?.text = newPasswordText
                    binding?.newPassword?.hint = newPasswordPlaceholder


                    // Both eye icons get their images here, although only the visible one is made
                    // VISIBLE in this branch.
                    AppUtils.loadImage(binding?.eyeVisibleNew!!, newPasswordVisibleAndroid.toString())
                    AppUtils.loadImage(binding?.eyeInvisibleNew!!, newPassword.invisibleAndroid.toString())

                } else {
                    binding?.passwordNewHeading?.visibility = View.GONE
                    binding?.newPassword?.visibility = View.GONE
                    binding?.eyeVisibleNew?.visibility = View.GONE
                }

                // confirm password section
                val confirmPassword = popupListItem.createPassword?.confirmPassword
                val confirmPasswordAllow = confirmPassword?.isAllow
                val confirmPasswordText = confirmPassword?.text
                val confirmPasswordPlaceholder = confirmPassword?.placeholder
                val confirmPasswordInvisibleAndroid = confirmPassword?.invisibleAndroid

                // This mirrors the new-password section, but it checks invisibleAndroid rather
                // than visibleAndroid.
                if (confirmPassword != null && confirmPasswordAllow != null && confirmPasswordText != null && confirmPasswordPlaceholder != null && confirmPasswordInvisibleAndroid != null && confirmPasswordAllow == 1) {

                    binding?.confirmPasswordHeading?.visibility = View.VISIBLE
                    binding?.confirmPassword?.visibility = View.VISIBLE
                    binding?.eyeVisibleConfirm?.visibility = View.VISIBLE

                    // Sets the heading on layout
                    binding?.confirmPasswordHeading?.text = confirmPasswordText
                    binding?.confirmPassword?.hint = confirmPasswordPlaceholder


                    AppUtils.loadImage(binding?.eyeVisibleConfirm!!, confirmPassword.visibleAndroid.toString())
                    AppUtils.loadImage(binding?.eyeInvisibleConfirm!!, confirmPasswordInvisibleAndroid.toString())

                } else {
                    binding?.confirmPasswordHeading?.visibility = View.GONE
                    binding?.confirmPassword?.visibility = View.GONE
                    binding?.eyeVisibleConfirm?.visibility = View.GONE
                }

                // save button
                val submitButton = popupListItem.createPassword?.submitBtn
                val submitButtonAllow = submitButton?.isAllow
                val submitButtonText = submitButton?.text
                if (submitButton != null && submitButtonAllow != null && submitButtonText != null && submitButtonAllow == 1) {
                    binding?.save?.visibility = View.VISIBLE
                    binding?.save?.text = submitButtonText
                } else {
                    binding?.save?.visibility = View.GONE
                }
            }
        }

        // Buttons click
        binding?.close?.setOnClickListener { view -> dismissDialog(dialog, view) }
        // Only the new-password field drives the strength meter; the confirm field has no watcher.
        binding?.newPassword?.addTextChangedListener(this)
        // The lambda captures the listener parameter, not the stored field, so the submit path
        // does not depend on the field.
        binding?.save?.setOnClickListener { view -> submitNewPassword(context, listener, dialog, view) }
        binding?.eyeVisibleNew?.setOnClickListener { onNewPasswordMaskClick() }
        binding?.eyeInvisibleNew?.setOnClickListener { onNewPasswordRevealClick() }
        binding?.eyeVisibleConfirm?.setOnClickListener { onConfirmPasswordMaskClick() }
        binding?.eyeInvisibleConfirm?.setOnClickListener { onConfirmPasswordRevealClick() }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on every edit, including deletions. The full current text is passed, not just the
        // changed range.
        updateStrengthMeter(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {
    }

    private fun updateStrengthMeter(password: String) {

        // The meter does nothing unless its label is already VISIBLE, so this method never shows
        // it.
        if (binding?.passwordStrengthChecker?.passwordStrength?.visibility != View.VISIBLE) {
            return
        }
        // Clearing the field resets the label and the bar instead of asking for a strength of an
        // empty string.
        if (password.isEmpty()) {
            binding?.passwordStrengthChecker?.passwordStrength?.text = ""
            binding?.passwordStrengthChecker?.progressBar?.progress = 0
            return
        }

        val strength = PasswordStrength.calculateStrength(password)

        // Update text
        binding?.passwordStrengthChecker?.passwordStrength?.text = strength.getText(context)
        // The same color is used for the label and, through SRC_IN, to tint the bar's drawable.
        binding?.passwordStrengthChecker?.passwordStrength?.setTextColor(strength.color)

        // Update progress bar
        binding?.passwordStrengthChecker?.progressBar?.progressDrawable?.setColorFilter(
                strength.color,
                android.graphics.PorterDuff.Mode.SRC_IN
        )

        // Set progress value based on strength
        when (strength.getText(context)) {
            "Weak" -> binding?.passwordStrengthChecker?.progressBar?.progress = 33
            "Moderate" -> binding?.passwordStrengthChecker?.progressBar?.progress = 66
            "Strong" -> binding?.passwordStrengthChecker?.progressBar?.progress = 100
        }
    }

    /**
     * The checks run in a fixed order and only the first failure is reported. For example, an
     * empty confirm field with a valid new password shows "Please enter confirm password". Both
     * values are trimmed first, so spaces only count as empty.
     */
    private fun submitNewPassword(context: Context, listener: PasswordResetListener, dialog: AlertDialog, view: View) {

        // new password
        val newPassword = binding?.newPassword?.text.toString().trim()
        val confirmPassword = binding?.confirmPassword?.text.toString().trim()

        if (newPassword == "") {
            Toast.makeText(context, "Please enter new password", Toast.LENGTH_SHORT).show()
        } else if (!AppUtils.isValidPassword(newPassword)) {
            Toast.makeText(context, "Please enter valid new password", Toast.LENGTH_SHORT).show()
        } else if (confirmPassword == "") {
            Toast.makeText(context, "Please enter confirm password", Toast.LENGTH_SHORT).show()
        } else if (!AppUtils.isValidPassword(confirmPassword)) {
            Toast.makeText(context, "Please enter valid confirm password", Toast.LENGTH_SHORT).show()
        } else if (newPassword != confirmPassword) {
            // A mismatch shows an inline message instead of a toast, and the dialog stays open.
            binding?.passwordNotMatched?.visibility = View.VISIBLE
        } else {
            // The mismatch message is hidden again before handing off, so a later failure does not
            // leave it stale on screen.
            binding?.passwordNotMatched?.visibility = View.GONE
            listener.onNewPasswordSubmitted(newPassword, dialog)
        }
    }

    /**
     * The view argument is unused; only the dialog is dismissed.
     */
    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    // New Password Handlers
    private fun onNewPasswordMaskClick() {
        // Tapping the visible eye masks the new password and swaps to the other icon.
        maskPasswordView(binding?.newPassword!!, binding?.eyeVisibleNew!!, binding?.eyeInvisibleNew!!)
    }

    private fun onNewPasswordRevealClick() {
        // Tapping the invisible eye shows the new password as plain text and swaps the icons back.
        revealPasswordView(binding?.newPassword!!, binding?.eyeVisibleNew!!, binding?.eyeInvisibleNew!!)
    }

    // Confirm Password Handlers
    private fun onConfirmPasswordMaskClick() {
        maskPasswordField(binding?.confirmPassword!!, binding?.eyeVisibleConfirm!!, binding?.eyeInvisibleConfirm!!)
    }

    private fun onConfirmPasswordRevealClick() {
        revealPasswordField(binding?.confirmPassword!!, binding?.eyeVisibleConfirm!!, binding?.eyeInvisibleConfirm!!)
    }

    /**
     * Masking hides characters with PasswordTransformationMethod and shows eyeInvisible, so the
     * next tap on that icon reveals the text.
     */
    private fun maskPasswordField(password: MediumEditText, eyeVisible: AppCompatImageView, eyeInvisible: AppCompatImageView) {
        password.transformationMethod = PasswordTransformationMethod.getInstance()
        eyeInvisible.visibility = View.VISIBLE
        eyeVisible.visibility = View.GONE
    }

    /**
     * This has the same body as maskPasswordField; it is used for the new-password field.
     */
    private fun maskPasswordView(password: MediumEditText, eyeVisible: AppCompatImageView, eyeInvisible: AppCompatImageView) {
        password.transformationMethod = PasswordTransformationMethod.getInstance()
        eyeInvisible.visibility = View.VISIBLE
        eyeVisible.visibility = View.GONE
    }

    /**
     * HideReturnsTransformationMethod shows the characters as typed. The icon swap is the reverse
     * of masking.
     */
    private fun revealPasswordField(password: MediumEditText, eyeVisible: AppCompatImageView, eyeInvisible: AppCompatImageView) {
        password.transformationMethod = HideReturnsTransformationMethod.getInstance()
        eyeInvisible.visibility = View.GONE
        eyeVisible.visibility = View.VISIBLE
    }

    /**
     * This has the same body as revealPasswordField; it is used for the new-password field.
     */
    private fun revealPasswordView(password: MediumEditText, eyeVisible: AppCompatImageView, eyeInvisible: AppCompatImageView) {
        password.transformationMethod = HideReturnsTransformationMethod.getInstance()
        eyeInvisible.visibility = View.GONE
        eyeVisible.visibility = View.VISIBLE
    }
}

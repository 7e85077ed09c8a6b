/*
 * Builds a non-cancelable password prompt in an AlertDialog and reports the user's actions to a
 * ParentalVerifyListener. It styles the logo, texts, eye icons and input field from the first
 * entry of the app popup list that AppUtils.getAppPopup returns. showDialog must run before any
 * click arrives, because the click lambdas read the stored listener at click time. Close and
 * forgot-password dismiss the dialog before calling back. Submit passes the open dialog to the
 * caller, who decides when to close it. The two eye icons switch the field between masked and
 * plain text.
 */
package com.lanvevan.alu.uttils.dialog.parental

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.customviews.MediumEditText
import com.lanvevan.alu.databinding.NewPasswordBinding
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.DebouncedClickListener

/**
 * The constructor context is never read: showDialog uses the context passed to it, which shadows
 * this property. userEmail is used only to build the description text.
 */
class ParentalPinDialog(
    private val context: Context,
    private val userEmail: String,
) {


    /**
     * Set on each showDialog call. Reading it earlier throws UninitializedPropertyAccessException.
     * Because the click lambdas go through this.listener, a second showDialog call also redirects
     * clicks from an earlier dialog to the newer listener.
     */
    private lateinit var listener: ParentalVerifyListener

    interface ParentalVerifyListener {
        /**
         * Receives the trimmed, non-empty password and the dialog, which is still showing, so the
         * implementation must dismiss it itself.
         */
        fun onPasswordSubmit(password: String, dialog: AlertDialog)
        fun onForgotPassword()
        fun close()
    }

    /**
     * Masks the field and swaps the icons, so the eye-invisible icon becomes the one to tap to
     * reveal the text again. The cursor is then moved to the end of the current text.
     */
    private fun hidePassword(
        editText: MediumEditText,
        eyeVisibleImage: AppCompatImageView,
        eyeImage: AppCompatImageView,
    ) {

        eyeVisibleImage.visibility = View.GONE
        eyeImage.visibility = View.VISIBLE
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
        editText.setSelection(editText.text!!.length)
    }

    /**
     * Mirror of hidePassword: shows the plain text, shows the eye-visible icon and hides the other
     * one, then moves the cursor to the end.
     */
    private fun showPassword(
        editText: MediumEditText,
        eyeVisibleImage: AppCompatImageView,
        eyeImage: AppCompatImageView,
    ) {
        eyeVisibleImage.visibility = View.VISIBLE
        eyeImage.visibility = View.GONE
        editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        editText.setSelection(editText.text!!.length)

    }

    /**
     * Wraps the lambda in DebouncedClickListener so every button in this dialog is handled through
     * the same listener type.
     */
    private fun setClickListener(view: View, listener: (View) -> Unit) {
        val debouncedClickListener = DebouncedClickListener(listener = { listener(it) })
        view.setOnClickListener(debouncedClickListener)
    }

    /**
     * Inflates the layout, shows the dialog, then applies the popup config and attaches the click
     * handlers.
     */
    @SuppressLint("CheckResult", "InflateParams")
    fun showDialog(context: Context, listener: ParentalVerifyListener) {
        this.listener = listener
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated with no parent and not attached, because the AlertDialog takes it
        // through setView.
        val binding: NewPasswordBinding = DataBindingUtil.inflate(
            layoutInflater, com.lanvevan.alu.R.layout.alert_verify_account, null, false
        )
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        // Back press and outside taps do nothing. Only the close button, the forgot-password text
        // or the caller can dismiss the dialog.
        builder.setCancelable(false)
        val dialog = builder.create()

        // A transparent window background leaves only the layout's own background visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        // If popupList is null or empty, or the first entry has no parentalEmailVerify, nothing
        // below runs and every view keeps its layout default.
        val appPopup = AppUtils.getAppPopup(context)
        appPopup.popupList?.let { popupList ->
            val popup = popupList.firstOrNull()
            popup?.parentalEmailVerify?.let { parentalEmailVerify ->
                parentalEmailVerify.logo?.let {
                    val isAllow = it.isAllow
                    val android = it.android
                    // Each element follows the same rule: it is shown only when isAllow is exactly
                    // 1 and its value is non-null. For example, isAllow 1 with a null image hides
                    // the logo, and isAllow 0 or 2 hides it too.
                    if (isAllow != null && android != null) {
                        if (isAllow == 1) {
                            binding.logoImage.visibility = View.VISIBLE
                            AppUtils.loadImage(binding.logoImage, android)
                        } else {
                            binding.logoImage.visibility = View.GONE
                        }
                    } else {
                        binding.logoImage.visibility = View.GONE
                    }
                } ?: run {
                    binding.logoImage.visibility = View.GONE
                }

                parentalEmailVerify.heading?.let {
                    val isAllow = it.isAllow
                    val text = it.text
                    if (isAllow != null && text != null) {
                        if (isAllow == 1) {
                            binding.titleText.visibility = View.VISIBLE
                            binding.titleText.text = text
                        } else {
                            binding.titleText.visibility = View.GONE
                        }
                    } else {
                        binding.titleText.visibility = View.GONE
                    }
                } ?: run {
                    binding.titleText.visibility = View.GONE
                }

                parentalEmailVerify.description?.let {
                    val isAllow = it.isAllow
                    val text = it.text
                    if (isAllow != null && text != null) {
                        if (isAllow == 1) {
                            binding.contentText.visibility = View.VISIBLE
                            binding.contentText.text = text
                        } else {
                            binding.contentText.visibility = View.GONE
                        }
                    } else {
                        binding.contentText.visibility = View.GONE
                    }
                } ?: run {
                    binding.contentText.visibility = View.GONE
                }

                parentalEmailVerify.submitBtn?.let {
                    val isAllow = it.isAllow
                    val text = it.text
                    if (isAllow != null && text != null) {
                        if (isAllow == 1) {
                            binding.submitText.visibility = View.VISIBLE
                            binding.submitText.text = text
                        } else {
                            binding.submitText.visibility = View.GONE
                        }
                    } else {
                        binding.submitText.visibility = View.GONE
                    }
                } ?: run {
                    binding.submitText.visibility = View.GONE
                }

                parentalEmailVerify.forgotPassword?.let {
                    val isAllow = it.isAllow
                    val text = it.text
                    if (isAllow != null && text != null) {
                        if (isAllow == 1) {
                            binding.forgotPasswordText.visibility = View.VISIBLE
                            binding.forgotPasswordText.text = text
                        } else {
                            binding.forgotPasswordText.visibility = View.GONE
                        }
                    } else {
                        binding.forgotPasswordText.visibility = View.GONE
                    }
                } ?: run {
                    binding.forgotPasswordText.visibility = View.GONE
                }

                // fieldIcon is read twice, once per icon, with the same isAllow. Each icon is
                // decided only by its own image field, so visibleAndroid set with invisibleAndroid
                // null shows just the eye-visible icon.
                parentalEmailVerify.fieldIcon?.let {
                    val isAllow = it.isAllow
                    val icon = it.visibleAndroid
                    if (isAllow != null && icon != null) {
                        if (isAllow == 1) {
                            binding.eyeVisibleImage.visibility = View.VISIBLE
                            AppUtils.loadImage(binding.eyeVisibleImage, icon)
                        } else {
                            binding.eyeVisibleImage.visibility = View.GONE
                        }
                    } else {
                        binding.eyeVisibleImage.visibility = View.GONE
                    }
                } ?: run {
                    binding.eyeVisibleImage.visibility = View.GONE
                }
                parentalEmailVerify.fieldIcon?.let {
                    val isAllow = it.isAllow
                    val icon = it.invisibleAndroid
                    if (isAllow != null && icon != null) {
                        if (isAllow == 1) {
                            binding.eyeInvisibleImage.visibility = View.VISIBLE
                            AppUtils.loadImage(binding.eyeInvisibleImage, icon)
                        } else {
                            binding.eyeInvisibleImage.visibility = View.GONE
                        }
                    } else {
                        binding.eyeInvisibleImage.visibility = View.GONE
                    }
                } ?: run {
                    binding.eyeInvisibleImage.visibility = View.GONE
                }

                // The emailField config controls the password field's visibility and hint text.
                parentalEmailVerify.emailField?.let {
                    val isAllow = it.isAllow
                    val placeholder = it.placeholder
                    if (isAllow != null && placeholder != null) {
                        if (isAllow == 1) {
                            binding.passwordEdit.visibility = View.VISIBLE
                            binding.passwordEdit.hint = placeholder
                        } else {
                            binding.passwordEdit.visibility = View.GONE
                        }
                    } else {
                        binding.passwordEdit.visibility = View.GONE
                    }
                } ?: run {
                    binding.passwordEdit.visibility = View.GONE
                }
            }
        }

        // Replaces any description text taken from the popup config. The visibility chosen above
        // is kept, so a hidden description stays hidden.
        binding.contentText.text = "Enter your login password for $userEmail"
        //Click Listeners_____________________________
        setClickListener(binding.closeButton) {
            // The dialog is dismissed before the callback, so close() runs after it is gone.
            dialog.dismiss()
            this.listener.close()
        }
        setClickListener(binding.forgotPasswordText) {
            dialog.dismiss()
            this.listener.onForgotPassword()

        }
        setClickListener(binding.submitText) {
            // The text is trimmed, so input of only spaces counts as empty. It shows the toast and
            // leaves the dialog open.
            val password = binding.passwordEdit.text.toString().trim()
            if (password == "") {
                Toast.makeText(context, "Please enter password", Toast.LENGTH_SHORT).show()
            } else {
                // The dialog stays open here. For example, the caller can keep it up after a wrong
                // password.
                this.listener.onPasswordSubmit(password, dialog)
            }
        }
        setClickListener(binding.eyeVisibleImage) {
            // Tapping the eye-visible icon while the text is shown masks it again.
            hidePassword(binding.passwordEdit, binding.eyeVisibleImage, binding.eyeInvisibleImage)
        }
        setClickListener(binding.eyeInvisibleImage) {
            // Tapping the eye-invisible icon reveals the password.
            showPassword(binding.passwordEdit, binding.eyeVisibleImage, binding.eyeInvisibleImage)
        }
    }


}

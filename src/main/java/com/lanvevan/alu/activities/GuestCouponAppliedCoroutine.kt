/*
 * Updates the payment screen once a coupon is accepted. In the logged-in, in-progress,
 * guest-discount-allowed case it locks the field and button and masks the stored code. Otherwise
 * it labels the button, shows the first server message for an applied coupon in green, and calls
 * fetchAppController(true).
 */
package com.lanvevan.alu.activities

import android.text.InputType
import android.view.View

import com.lanvevan.alu.R
import com.lanvevan.alu.model.model.controller.AppControllerResponse

internal fun SubscriptionPaymentActivity.guestCouponApplied(
    isUserLoggedIn: Boolean,
    appControllerResponse: AppControllerResponse
) {
    if (isPaymentInProgress() && isUserLoggedIn && appControllerResponse.others?.isGuestDiscount
            ?.isAllow == 1
    ) {
        binding.redeemCodeField.isEnabled = false
        binding.redeemCodeField.isClickable = false
        binding.applyRedeemCodeButton.isEnabled = false
        binding.applyRedeemCodeButton.isClickable = false
        binding.applyRedeemCodeButton.text = this.getString(R.string.applied_coupon_str)
        binding.redeemCodeField.setText(appliedCouponCode)
        binding.redeemCodeField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    } else {
        binding.applyRedeemCodeButton.text = this.getString(R.string.applied_coupon_str)
        // The message appears only when message, its list and the first entry's
        // discountCouponApplied text are all present and non-empty. Otherwise the message view is
        // left as it was.
        if (message != null && message!!.messages != null && message!!.messages.size > 0) {
            if (message!!.messages[0].discountCouponApplied != null &&
                message!!.messages[0].discountCouponApplied.isNotEmpty()
            ) {
                binding.couponMessageText.visibility = View.VISIBLE
                binding.couponMessageText.text =
                    message!!.messages[0].discountCouponApplied
                binding.couponMessageText.setTextColor(resources.getColor(R.color.green_color))
            }
        }
        fetchAppController(true)
    }
}

/*
 * Applies a coupon to the subscription payment screen. It subtracts the coupon value from the
 * amount, shows the result, strikes through the original amount, records the applied code and dims
 * the auto-renew option. There are two paths: one for a logged-in user with a payment in progress
 * whose guest discount is allowed, and one for every other case. Only the second path calls
 * fetchAppController(true) after a discount is shown.
 */
package com.lanvevan.alu.activities

import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.InputType
import android.view.View

import com.lanvevan.alu.R
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.coupon.CouponResponse

internal fun SubscriptionPaymentActivity.applyCouponDiscount(
    isUserLoggedIn: Boolean,
    appControllerResponse: AppControllerResponse,
    redeemCode: String,
    couponResponse: CouponResponse
) {
    // All three conditions must hold, and isAllow must equal 1. A null others or isGuestDiscount
    // makes the test false.
    if (isPaymentInProgress() && isUserLoggedIn && appControllerResponse.others?.isGuestDiscount
            ?.isAllow == 1
    ) {
        appliedCouponCode = redeemCode
        binding.redeemCodeField.setText(appliedCouponCode)
        binding.applyRedeemCodeButton.text = this.getString(R.string.applied_str)
        binding.redeemCodeField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.autoRenewRadio.setTextColor(resources.getColor(R.color.hint_text_color))
        binding.autoRenewRadio.buttonTintList = ColorStateList.valueOf(getColor(R.color.hint_text_color))
        // The field and the button stay usable only when the text of the couponCode extra is
        // empty. Any other value locks them, so the code cannot be changed.
        if (intent.getStringExtra("couponCode").toString().isEmpty()) {
            binding.redeemCodeField.isEnabled = true
            binding.redeemCodeField.isClickable = true
            binding.applyRedeemCodeButton.isEnabled = true
            binding.applyRedeemCodeButton.isClickable = true
        } else {
            binding.redeemCodeField.isEnabled = false
            binding.redeemCodeField.isClickable = false
            binding.applyRedeemCodeButton.isEnabled = false
            binding.applyRedeemCodeButton.isClickable = false
        }
        val discountedPrice = couponResponse.value!!.toDouble()
        val normalPrice = amountValue!!.toDouble()
        // A coupon worth more than the amount skips every price change. Here the code was already
        // stored above. In the other path appliedCouponCode stays unchanged and fetchAppController
        // is not called.
        if (normalPrice >= discountedPrice) {
            val discountedAmount = normalPrice - discountedPrice
            binding.couponAmountText.visibility = View.VISIBLE
            if (currency == "INR") {
                binding.couponAmountText.text = "\u20b9 " + discountedAmount
                binding.amountText.text = "\u20b9 " + amountValue
            } else {
                binding.couponAmountText.text = currency + " " + discountedAmount
                binding.amountText.text = currency + " " + amountValue
            }
            // The OR keeps the view's existing paint flags and adds strikethrough.
            binding.amountText.paintFlags = (binding.amountText.paintFlags
                    or Paint.STRIKE_THRU_TEXT_FLAG)
            binding.applyRedeemCodeButton.text = this.getString(R.string.applied_str)
            appliedCouponCode = redeemCode
            binding.autoRenewRadio.buttonTintList = ColorStateList.valueOf(getColor(R.color.hint_text_color))
            binding.autoRenewRadio.setTextColor(resources.getColor(R.color.hint_text_color))
        }

    } else {
        if (screenType == "bottom_sheet") {
            binding.applyRedeemCodeButton.isEnabled = false
            binding.applyRedeemCodeButton.isClickable = false
        } else {
            binding.applyRedeemCodeButton.isEnabled = true
            binding.applyRedeemCodeButton.isClickable = true
        }
        val discountedPrice = couponResponse.value!!.toDouble()
        val normalPrice = amountValue!!.toDouble()
        if (normalPrice >= discountedPrice) {
            val discountedAmount = normalPrice - discountedPrice
            binding.couponAmountText.visibility = View.VISIBLE
            if (currency == "INR") {
                binding.couponAmountText.text = "\u20b9 " + discountedAmount
                binding.amountText.text = "\u20b9 " + amountValue
            } else {
                binding.couponAmountText.text = currency + " " + discountedAmount
                binding.amountText.text = currency + " " + amountValue
            }
            binding.amountText.paintFlags = (binding.amountText.paintFlags
                    or Paint.STRIKE_THRU_TEXT_FLAG)
            binding.applyRedeemCodeButton.text = this.getString(R.string.applied_str)
            appliedCouponCode = redeemCode
            binding.autoRenewRadio.buttonTintList = ColorStateList.valueOf(getColor(R.color.hint_text_color))
            binding.autoRenewRadio.setTextColor(resources.getColor(R.color.hint_text_color))
            // Controller data is reloaded only after a discount was applied in this path.
            fetchAppController(true)
        }
    }
}

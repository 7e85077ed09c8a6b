/*
 * Reacts to a checked change while a payment is in progress, but only when the guest discount flag
 * is allowed. If a coupon is already applied, it shows the coupon field, locks the auto-renew
 * radio and revalidates that coupon for the current package. Otherwise it shows the coupon field
 * only while auto-renew is unchecked, and re-enables the radio.
 */
package com.lanvevan.alu.activities

import android.view.View

import com.lanvevan.alu.model.model.controller.AppControllerResponse

class CheckedChangeCoroutine(
    private val activity: SubscriptionPaymentActivity,
    private val isChecked: Boolean,
    private val response: AppControllerResponse
) {
    fun run() {
        if (activity.isPaymentInProgress() && isChecked) {
            val discountAllow = response.others?.isGuestDiscount?.isAllow
            // isAllow must be exactly 1; a null or any other value leaves the UI untouched.
            if (discountAllow != null && discountAllow == 1) {
                val appliedCouponCode = activity.appliedCouponCode
                // The literal string "null" is treated the same as an empty code.
                if (!appliedCouponCode.isNullOrEmpty() && appliedCouponCode != "null") {
                    activity.binding.couponCodeLayout.visibility = View.VISIBLE
                    activity.binding.autoRenewRadio.isEnabled = false
                    activity.binding.autoRenewRadio.isClickable = false
                    activity.validateCoupon(
                        appliedCouponCode,
                        activity.packageId.toString()
                    )
                } else {
                    if (activity.binding.autoRenewRadio.isChecked) {
                        activity.binding.couponCodeLayout.visibility = View.GONE
                    } else {
                        activity.binding.couponCodeLayout.visibility = View.VISIBLE
                    }
                    activity.binding.autoRenewRadio.isEnabled = true
                    activity.binding.autoRenewRadio.isClickable = true
                }
            }
        }
    }
}

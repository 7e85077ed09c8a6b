package com.lanvevan.alu.activities

import android.view.View

import com.lanvevan.alu.model.model.controller.AppControllerResponse

internal fun SubscriptionPaymentActivity.guestDiscountApiControl(
    isUserLoggedIn: Boolean,
    appControllerResponse: AppControllerResponse
) {
    if (isPaymentInProgress() && isUserLoggedIn && appControllerResponse.others?.isGuestDiscount != null && appControllerResponse.others!!.isGuestDiscount!!
            .isAllow == 1
    ) {
        binding.couponCodeLayout.visibility = View.VISIBLE
        // A null, empty or literal "null" appliedCouponCode means no coupon, so auto-renew stays
        // selectable. Otherwise auto-renew is locked and the code is forwarded with the package id.
        if (appliedCouponCode == null || appliedCouponCode!!.isEmpty() || appliedCouponCode == "null") {
            binding.autoRenewRadio.isEnabled = true
            binding.autoRenewRadio.isClickable = true
        } else {
            binding.autoRenewRadio.isEnabled = false
            binding.autoRenewRadio.isClickable = false
            validateCoupon(appliedCouponCode.toString(), packageId.toString())
        }
    }
}

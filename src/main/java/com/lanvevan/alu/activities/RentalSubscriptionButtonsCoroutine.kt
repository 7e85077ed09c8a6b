package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getContentDetails
import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getBinding
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R

fun ContentDetailActivity.rentalSubscriptionButtonsCoroutine() {
    // Subscribe styling needs both a locked state and a positive rental; an unlocked item, or a
    // rental of zero or less, gets the buy styling with the padlock shown.
    if (isContentLocked && getContentDetails().content.rental > 0) {
        getBinding().rentalPadLock.visibility = View.GONE
        getBinding().subscribeNow.setText(R.string.subscribe_now)
        getBinding().subscribeNowButton.setText(R.string.subscribe_now)
        getBinding().subscriptionVideoPlayerLayout.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.subscribe_bg))
        getBinding().subscribeNow.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.subscribe_bg))
        updateSubscriptionLayout()
    } else {
        getBinding().rentalPadLock.visibility = View.VISIBLE
        getBinding().subscribeNow.setText(R.string.buy_now_btn)
        getBinding().subscribeNowButton.setText(R.string.buy_now_btn)
        getBinding().subscriptionVideoPlayerLayout.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.shape_rent_bg))
        getBinding().subscribeNow.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.shape_rent_bg))
        // Only this branch forces subscribeNow visible; the subscribe branch leaves its visibility
        // as it was.
        getBinding().subscribeNow.visibility = View.VISIBLE
        updateSubscriptionLayout()
    }
}

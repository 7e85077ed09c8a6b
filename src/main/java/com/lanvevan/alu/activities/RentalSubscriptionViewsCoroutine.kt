package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getContentDetails
import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getBinding
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R

fun ContentDetailActivity.rentalSubscriptionViewsCoroutine() {
    // Only a rental of exactly 0 gets subscribe styling; any other value, negative included, shows
    // the padlock and buy text.
    if (getContentDetails().content.rental == 0) {
        getBinding().rentalPadLock.visibility = View.GONE
        getBinding().subscribeNow.setText(R.string.subscribe_now)
        getBinding().subscribeNowButton.setText(R.string.subscribe_now)
        getBinding().subscribeNow.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.subscribe_bg))
        // The safe call skips this background when the binding has no such layout.
        getBinding().subscriptionVideoPlayerLayout?.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.subscribe_bg))
        updateSubscriptionLayout()
    } else {
        getBinding().rentalPadLock.visibility = View.VISIBLE
        getBinding().subscribeNow.setText(R.string.buy_now_btn)
        getBinding().subscribeNowButton.setText(R.string.buy_now_btn)
        getBinding().subscribeNow.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.shape_rent_bg))
        getBinding().subscriptionVideoPlayerLayout?.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.shape_rent_bg))
        // Only this branch forces subscribeNow visible.
        getBinding().subscribeNow.visibility = View.VISIBLE
        updateSubscriptionLayout()
    }
}

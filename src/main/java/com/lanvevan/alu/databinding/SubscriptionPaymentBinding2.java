/*
 * Declares thirteen typed view references for a subscription payment screen: text views, an image
 * view, a CardView, two layouts and a StateProgressBar. A constructor stores each view it receives
 * in the matching final field. The class is abstract, so any subclass supplies the views, together
 * with the local field count that is forwarded to ViewDataBinding.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;
import com.kofigyan.stateprogressbar.StateProgressBar;

public abstract class SubscriptionPaymentBinding2 extends ViewDataBinding {
@NonNull
	public final NormalTextView accountView;
	@NonNull
	public final MediumTextView boldTitleView;
	@NonNull
	public final MediumTextView discountedPriceView;
	@NonNull
	public final NormalTextView expiryDateView;
	@NonNull
	public final AppCompatImageView imageButtonView;
	@NonNull
	public final NormalTextView orderIdView;
	@NonNull
	public final NormalTextView packView;
	@NonNull
	public final NormalTextView startDateView;
	@NonNull
	public final CardView startWatchingCard;
	@NonNull
	public final RelativeLayout subscriptionProgressLayout;
	@NonNull
	public final LinearLayoutCompat toolbarLayout;
	@NonNull
	public final MediumTextView totalView;
	/**
	 * This type comes from the imported stateprogressbar package rather than the Android
	 * framework.
	 */
	@NonNull
	public final StateProgressBar yourStateProgressBar;
		
	public SubscriptionPaymentBinding2(Object bindingComponent, View root, int localFieldCount
			, NormalTextView sAccountView
			, MediumTextView sBoldTitleView
			, MediumTextView sDiscountedPriceView
			, NormalTextView sExpiryDateView
			, AppCompatImageView sImageButtonView
			, NormalTextView sOrderIdView
			, NormalTextView sPackView
			, NormalTextView sStartDateView
			, CardView sStartWatchingCard
			, RelativeLayout sSubscriptionProgressLayout
			, LinearLayoutCompat sToolbarLayout
			, MediumTextView sTotalView
			, StateProgressBar sYourStateProgressBar
			) {
		// The base constructor runs first, and each final field is then assigned exactly once, as
		// Java requires for final fields set in a constructor.
		super(bindingComponent, root,localFieldCount);
					this.accountView = sAccountView;
					this.boldTitleView = sBoldTitleView;
					this.discountedPriceView = sDiscountedPriceView;
					this.expiryDateView = sExpiryDateView;
					this.imageButtonView = sImageButtonView;
					this.orderIdView = sOrderIdView;
					this.packView = sPackView;
					this.startDateView = sStartDateView;
					this.startWatchingCard = sStartWatchingCard;
					this.subscriptionProgressLayout = sSubscriptionProgressLayout;
					this.toolbarLayout = sToolbarLayout;
					this.totalView = sTotalView;
					this.yourStateProgressBar = sYourStateProgressBar;
			}

}

/*
 * Holds final references to the views of a billing summary layout, set once through the
 * constructor by a concrete subclass; the class has no behaviour of its own.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;

public abstract class NextBillingBinding extends ViewDataBinding {

  @NonNull
  public final NormalTextView billingAccountText;

  @NonNull
  public final MediumTextView billingAmountText;

  @NonNull
  public final NormalTextView billingChargeDateText;

  @NonNull
  public final NormalTextView billingPlanText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout progressBarNextBilling;

  @NonNull
  public final MediumTextView titleText;

  /**
   * Two arguments are stored under different names: onbackNextBilling becomes backImage, and
   * titleTv becomes titleText. Because assignment is positional, billingAccountText,
   * billingChargeDateText and billingPlanText, all NormalTextView, can be swapped without a
   * compile error.
   */
  public NextBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalTextView billingAccountText, MediumTextView billingAmountText,
      NormalTextView billingChargeDateText, NormalTextView billingPlanText,
      ImageView onbackNextBilling, RelativeLayout progressBarNextBilling, MediumTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingAccountText = billingAccountText;
    this.billingAmountText = billingAmountText;
    this.billingChargeDateText = billingChargeDateText;
    this.billingPlanText = billingPlanText;
    this.backImage = onbackNextBilling;
    this.progressBarNextBilling = progressBarNextBilling;
    this.titleText = titleTv;
  }
}

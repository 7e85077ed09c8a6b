/*
 * Holds final references to a subscription transaction layout: a back image, progress-timing and
 * status texts, a title, and plan, account, order id and total rows.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;

public abstract class TransactionSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MediumTextView progressTiming;

  @NonNull
  public final MediumTextView statusButton;

  @NonNull
  public final AppCompatTextView planText;

  public final NormalTextView titleText;

  @NonNull
  public final AppCompatTextView accountText;

  @NonNull
  public final AppCompatTextView orderIdText;

  @NonNull
  public final AppCompatTextView totalText;

  /**
   * Each argument is stored once under a new name; for example, tansactionSubPlan becomes
   * planText, paymentStatusButton becomes statusButton and onSubBackButton becomes backButton. The
   * first three arguments go unchanged to ViewDataBinding.
   */
  public TransactionSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView onSubBackButton, MediumTextView paymentProgressTiming,
      MediumTextView paymentStatusButton, AppCompatTextView tansactionSubPlan,
      NormalTextView transactionDetailsTitle, AppCompatTextView transactionSubAccount,
      AppCompatTextView transactionSubOrderId, AppCompatTextView transactionSubTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = onSubBackButton;
    this.progressTiming = paymentProgressTiming;
    this.statusButton = paymentStatusButton;
    this.planText = tansactionSubPlan;
    this.titleText = transactionDetailsTitle;
    this.accountText = transactionSubAccount;
    this.orderIdText = transactionSubOrderId;
    this.totalText = transactionSubTotal;
  }
}

/*
 * Abstract holder for a transaction-details screen's views: a back image, a title, and eight
 * AppCompatTextView fields for account, amount, plan, start and end billing dates, and three kinds
 * of id. A subclass finds the views and passes them in. The constructor forwards the component,
 * root and field count to ViewDataBinding and stores each view in its final field.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.NormalTextView;

public abstract class TransactionDetailsBinding2 extends ViewDataBinding {
  /**
   * This field and those below are final and set once in the constructor.
   */
  @NonNull
  public final ImageView onbackTransactionDetails;

  @NonNull
  public final AppCompatTextView transactionBillingAccount;

  @NonNull
  public final AppCompatTextView transactionBillingAmount;

  @NonNull
  public final AppCompatTextView transactionBillingPlan;

  @NonNull
  public final NormalTextView transactionDetailsTitle;

  @NonNull
  public final AppCompatTextView transactionEndBillingDate;

  @NonNull
  public final AppCompatTextView transactionId;

  @NonNull
  public final AppCompatTextView transactionItemId;

  @NonNull
  public final AppCompatTextView transactionOrderId;

  @NonNull
  public final AppCompatTextView transactionStartBillingDate;

  /**
   * Views are assigned in parameter order, so a subclass must pass each view in its matching
   * position; because eight parameters share one type, a swap would still compile.
   */
  public TransactionDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView onbackTransactionDetails, AppCompatTextView transactionBillingAccount,
      AppCompatTextView transactionBillingAmount, AppCompatTextView transactionBillingPlan,
      NormalTextView transactionDetailsTitle, AppCompatTextView transactionEndBillingDate,
      AppCompatTextView transactionId, AppCompatTextView transactionItemId,
      AppCompatTextView transactionOrderId, AppCompatTextView transactionStartBillingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onbackTransactionDetails = onbackTransactionDetails;
    this.transactionBillingAccount = transactionBillingAccount;
    this.transactionBillingAmount = transactionBillingAmount;
    this.transactionBillingPlan = transactionBillingPlan;
    this.transactionDetailsTitle = transactionDetailsTitle;
    this.transactionEndBillingDate = transactionEndBillingDate;
    this.transactionId = transactionId;
    this.transactionItemId = transactionItemId;
    this.transactionOrderId = transactionOrderId;
    this.transactionStartBillingDate = transactionStartBillingDate;
  }
}

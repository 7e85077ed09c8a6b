/*
 * Holds typed references to the views of the account screen layout and inflates that layout
 * through the data binding library. This abstract class only stores views. A concrete subclass
 * finds each view in the inflated tree and passes it to the constructor in parameter order. The
 * two static methods form a chain: inflate supplies the default binding component and hands off to
 * inflateWithComponent, which inflates R.layout.fragment_account and casts the result back to this
 * type. Every view field is final and set once, so a binding keeps the same views for its whole
 * lifetime.
 */
package com.lanvevan.alu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public abstract class AccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat cancelSubscriptionButton;

  @NonNull
  public final LinearLayoutCompat nextBillingButton;

  @NonNull
  public final LinearLayoutCompat signOutButton;

  @NonNull
  public final LinearLayoutCompat subscribeNowButton;

  @NonNull
  public final AppCompatImageView accountEditProfileImage;

  @NonNull
  public final AppCompatImageView accountTransHistoryImage;

  @NonNull
  public final AppCompatImageView activeInvoiceImage;

  @NonNull
  public final CardView activePlanCard;

  @NonNull
  public final MediumTextView dateOfBirthText;

  @NonNull
  public final MediumTextView deleteAccountText;

  @NonNull
  public final LinearLayoutCompat deleteAccountLayout;

  @NonNull
  public final MediumTextView discountedPriceText;

  @NonNull
  public final AppCompatImageView editMobileImage;

  @NonNull
  public final MediumTextView emailText;

  @NonNull
  public final MediumTextView genderText;

  @NonNull
  public final View managePaymentOptionLine;

  @NonNull
  public final LinearLayoutCompat managePaymentOptionLayout;

  @NonNull
  public final AppCompatImageView managePaymentOptionsImage;

  @NonNull
  public final MediumTextView mobileText;

  @NonNull
  public final AppCompatImageView mobileVerifyImage;

  @NonNull
  public final MediumTextView nameText;

  @NonNull
  public final LinearLayoutCompat notificationsLayout;

  @NonNull
  public final MediumTextView notificationContentText;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final MediumTextView packTypeText;

  @NonNull
  public final MediumTextView passwordText;

  @NonNull
  public final MediumTextView passwordPlaceHolderText;

  public final AppCompatTextView planStatusText;

  /**
   * progressBarAccount is a RelativeLayout container, not a ProgressBar, so changing its
   * visibility affects everything inside it.
   */
  @NonNull
  public final RelativeLayout progressBarAccount;

  @NonNull
  public final MediumTextView settingEndDateText;

  @NonNull
  public final MediumTextView settingOrderIdText;

  @NonNull
  public final MediumTextView settingStartDateText;

  @NonNull
  public final ProgressBar settingTopProgressBar;

  @NonNull
  public final MediumTextView stateText;

  @NonNull
  public final MediumTextView totalText;

  @NonNull
  public final LinearLayoutCompat transactionHistoryLayout;

  @NonNull
  public final View transactionView;

  @NonNull
  public final MediumTextView transactionViewMoreText;

  @NonNull
  public final MediumTextView userDobText;

  @NonNull
  public final MediumTextView userEmailText;

  @NonNull
  public final MediumTextView userGenderText;

  @NonNull
  public final MediumTextView userMobileText;

  @NonNull
  public final MediumTextView userNameText;

  @NonNull
  public final MediumTextView userStateText;

  @NonNull
  public final MediumTextView verifyMailText;

  /**
   * Arguments map to fields purely by position. Many neighbouring parameters share a type, such as
   * MediumTextView, so a subclass that swaps two of them compiles cleanly but binds the wrong
   * views. Some parameter names differ from their fields: CancelSubscriptionButton,
   * NextBillingButton, SignOutButton and SubscribeNowButton fill the lower-case fields, while
   * managePaymentOptionLl, planStatus, progressBarAcc and transactionHistoryLl fill
   * managePaymentOptionLayout, planStatusText, progressBarAccount and transactionHistoryLayout.
   */
  public AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat CancelSubscriptionButton, LinearLayoutCompat NextBillingButton,
      LinearLayoutCompat SignOutButton, LinearLayoutCompat SubscribeNowButton,
      AppCompatImageView accountEditProfileImage, AppCompatImageView accountTransHistoryImage,
      AppCompatImageView activeInvoiceImage, CardView activePlanCard, MediumTextView dateOfBirthText,
      MediumTextView deleteAccountText, LinearLayoutCompat deleteAccountLayout,
      MediumTextView discountedPriceText, AppCompatImageView editMobileImage, MediumTextView emailText,
      MediumTextView genderText, View managePaymentOptionLine,
      LinearLayoutCompat managePaymentOptionLl,
      AppCompatImageView managePaymentOptionsImage, MediumTextView mobileText, AppCompatImageView mobileVerifyImage,
      MediumTextView nameText, LinearLayoutCompat notificationsLayout, MediumTextView notificationContentText,
      RecyclerView optionsRecyclerView, MediumTextView packTypeText, MediumTextView passwordText,
      MediumTextView passwordPlaceHolderText, AppCompatTextView planStatus, RelativeLayout progressBarAcc,
      MediumTextView settingEndDateText, MediumTextView settingOrderIdText, MediumTextView settingStartDateText,
      ProgressBar settingTopProgressBar, MediumTextView stateText, MediumTextView totalText,
      LinearLayoutCompat transactionHistoryLl, View transactionView,
      MediumTextView transactionViewMoreText, MediumTextView userDobText, MediumTextView userEmailText,
      MediumTextView userGenderText, MediumTextView userMobileText, MediumTextView userNameText,
      MediumTextView userStateText, MediumTextView verifyMailText) {
    // Java requires the super call first, so the base class holds the component, the root view and
    // the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSubscriptionButton = CancelSubscriptionButton;
    this.nextBillingButton = NextBillingButton;
    this.signOutButton = SignOutButton;
    this.subscribeNowButton = SubscribeNowButton;
    this.accountEditProfileImage = accountEditProfileImage;
    this.accountTransHistoryImage = accountTransHistoryImage;
    this.activeInvoiceImage = activeInvoiceImage;
    this.activePlanCard = activePlanCard;
    this.dateOfBirthText = dateOfBirthText;
    this.deleteAccountText = deleteAccountText;
    this.deleteAccountLayout = deleteAccountLayout;
    this.discountedPriceText = discountedPriceText;
    this.editMobileImage = editMobileImage;
    this.emailText = emailText;
    this.genderText = genderText;
    this.managePaymentOptionLine = managePaymentOptionLine;
    this.managePaymentOptionLayout = managePaymentOptionLl;
    this.managePaymentOptionsImage = managePaymentOptionsImage;
    this.mobileText = mobileText;
    this.mobileVerifyImage = mobileVerifyImage;
    this.nameText = nameText;
    this.notificationsLayout = notificationsLayout;
    this.notificationContentText = notificationContentText;
    this.optionsRecyclerView = optionsRecyclerView;
    this.packTypeText = packTypeText;
    this.passwordText = passwordText;
    this.passwordPlaceHolderText = passwordPlaceHolderText;
    this.planStatusText = planStatus;
    this.progressBarAccount = progressBarAcc;
    this.settingEndDateText = settingEndDateText;
    this.settingOrderIdText = settingOrderIdText;
    this.settingStartDateText = settingStartDateText;
    this.settingTopProgressBar = settingTopProgressBar;
    this.stateText = stateText;
    this.totalText = totalText;
    this.transactionHistoryLayout = transactionHistoryLl;
    this.transactionView = transactionView;
    this.transactionViewMoreText = transactionViewMoreText;
    this.userDobText = userDobText;
    this.userEmailText = userEmailText;
    this.userGenderText = userGenderText;
    this.userMobileText = userMobileText;
    this.userNameText = userNameText;
    this.userStateText = userStateText;
    this.verifyMailText = verifyMailText;
  }

  /**
   * The returned binding's root view has no parent; the caller is responsible for placing it in a
   * view hierarchy.
   */
  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form. It supplies the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and
    // otherwise behaves like inflateWithComponent.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through untouched to inflateInternal. inflate supplies the
   * default component, and other callers may pass their own.
   */
  @Deprecated
  @NonNull
  public static AccountBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false inflates the layout standalone and returns its root
    // unattached. The cast succeeds only if the binding produced for fragment_account is an
    // AccountBinding; otherwise it throws ClassCastException.
    return (AccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }
}

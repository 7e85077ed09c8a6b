/*
 * Holds final references to the views of one layout (text views, an image button, a RelativeLayout
 * and a toolbar container) so calling code can reach each view directly instead of looking it up
 * by id. A subclass locates the views and passes them to this constructor in parameter order. The
 * constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view once.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;

/**
 * Because the class is abstract, it can only be built through a subclass's super call.
 */
public abstract class AbstractSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final NormalTextView account;

  @NonNull
  public final MediumTextView boldTextView3;

  @NonNull
  public final com.lanvevan.alu.customviews.MediumTextView discountedPrice;

  @NonNull
  public final NormalTextView expiryDate;

  @NonNull
  public final AppCompatImageView imageButtonSub;

  @NonNull
  public final NormalTextView orderId;

  @NonNull
  public final NormalTextView pack;

  @NonNull
  public final RelativeLayout progressBarSubscriptionActivity;

  @NonNull
  public final NormalTextView startDate;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final MediumTextView total;

  public AbstractSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalTextView account, MediumTextView boldTextView3, MediumTextView discountedPrice,
      NormalTextView expiryDate, AppCompatImageView imageButtonSub, NormalTextView orderId,
      NormalTextView pack, RelativeLayout progressBarSubscriptionActivity,
      NormalTextView startDate, LinearLayoutCompat toolbarLayout, MediumTextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.boldTextView3 = boldTextView3;
    this.discountedPrice = discountedPrice;
    this.expiryDate = expiryDate;
    this.imageButtonSub = imageButtonSub;
    this.orderId = orderId;
    this.pack = pack;
    this.progressBarSubscriptionActivity = progressBarSubscriptionActivity;
    this.startDate = startDate;
    this.toolbarLayout = toolbarLayout;
    this.total = total;
  }
}

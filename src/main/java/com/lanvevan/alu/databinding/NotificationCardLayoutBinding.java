/*
 * Holds typed references to the views of notification_card_layout, such as the card, title,
 * description, banner, an expandable section and its arrow, so an item can be filled without id
 * lookups. A subclass supplies the views through the constructor. The three static inflate
 * overloads each create an instance from R.layout.notification_card_layout; they differ only in
 * the parent, the attach flag and the binding component.
 */
package com.lanvevan.alu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public abstract class NotificationCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View arrowExpand;

  @NonNull
  public final View banner;

  @NonNull
  public final MediumTextView description;

  @NonNull
  public final LinearLayoutCompat expandableLayout;

  @NonNull
  public final LinearLayoutCompat notifyButton;

  @NonNull
  public final CardView notifyItemCard;

  @NonNull
  public final MediumTextView title;

  @NonNull
  public final View bottomDivider;

  /**
   * Fields are matched to parameters by position. Several parameters differ in name from their
   * fields: for example, isExpandableNotifiy becomes expandableLayout, rootLayoutNotifyItemLayout
   * becomes notifyItemCard and view becomes bottomDivider.
   */
  public NotificationCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrowExpand, View banner, MediumTextView description, LinearLayoutCompat isExpandableNotifiy,
      LinearLayoutCompat notifyBtn, CardView rootLayoutNotifyItemLayout, MediumTextView title,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowExpand = arrowExpand;
    this.banner = banner;
    this.description = description;
    this.expandableLayout = isExpandableNotifiy;
    this.notifyButton = notifyBtn;
    this.notifyItemCard = rootLayoutNotifyItemLayout;
    this.title = title;
    this.bottomDivider = view;
  }

  @NonNull
  public static NotificationCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, so no parent is used and the card comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater resolve the card's layout params against that container.
    // With attachToRoot true, the card is also added to that parent right away.
    return ViewDataBinding.<NotificationCardLayoutBinding>inflateInternal(inflater, R.layout.notification_card_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attaching, so the card's layout params are not resolved
    // against any container.
    return ViewDataBinding.<NotificationCardLayoutBinding>inflateInternal(inflater, R.layout.notification_card_layout, null, false, component);
  }
}

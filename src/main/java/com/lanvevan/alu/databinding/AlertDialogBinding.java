/*
 * Holds typed references to the views of the alert_dialog layout, so callers reach each widget
 * through a final field instead of looking it up by id. A concrete subclass fills the fields
 * through the constructor. The static inflate methods build an instance by inflating
 * R.layout.alert_dialog through the data binding library.
 */
package com.lanvevan.alu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public abstract class AlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final MediumTextView alertTitle;

  @NonNull
  public final AppCompatImageView altLogo;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MediumTextView noButton;

  @NonNull
  public final LinearLayoutCompat signUpLayout;

  @NonNull
  public final ImageFilterView successIcon;

  @NonNull
  public final MediumTextView yesButton;

  /**
   * Fields are paired with parameters by position, not by name: bottomLineApp goes to bottomLine,
   * close to closeButton, no to noButton, signUpLayoutStep1 to signUpLayout, succesIcon to
   * successIcon and yes to yesButton.
   */
  public AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumTextView alertTitle, AppCompatImageView altLogo, View bottomLineApp,
      LinearLayoutCompat buttonLayout, AppCompatImageView close, MediumTextView no,
      LinearLayoutCompat signUpLayoutStep1, ImageFilterView succesIcon, MediumTextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.altLogo = altLogo;
    this.bottomLine = bottomLineApp;
    this.buttonLayout = buttonLayout;
    this.closeButton = close;
    this.noButton = no;
    this.signUpLayout = signUpLayoutStep1;
    this.successIcon = succesIcon;
    this.yesButton = yes;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, so the result matches calling the two-argument
    // overload with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must place it, for example in a dialog.
    return ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater, R.layout.alert_dialog, null, false, component);
  }
}

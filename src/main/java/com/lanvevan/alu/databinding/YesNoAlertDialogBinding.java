/*
 * Holds typed references to the nine views of a yes/no alert dialog: a header row with a bold
 * title and close image, a message text, a logo, a button row with yes and no texts, and a sign-up
 * layout. Callers reach them as fields. The constructor passes the component, root and local field
 * count to ViewDataBinding and stores each view once.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;

public abstract class YesNoAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final MediumTextView alertTitle;

  @NonNull
  public final AppCompatImageView altLogo;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final BoldTextView headerTv;

  @NonNull
  public final MediumTextView noButton;

  @NonNull
  public final LinearLayoutCompat signUpLayout;

  @NonNull
  public final MediumTextView yesButton;

  public YesNoAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumTextView alertTitle, AppCompatImageView altLogo, LinearLayoutCompat buttonLayout,
      AppCompatImageView close, LinearLayoutCompat headerLayout, BoldTextView headerTv,
      MediumTextView no, LinearLayoutCompat signUpLayoutStep1, MediumTextView yes) {
    // The parameters no, yes and signUpLayoutStep1 are stored as noButton, yesButton and
    // signUpLayout. Because no and yes are both MediumTextView, swapping them at a call site
    // compiles but binds the opposite buttons.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.altLogo = altLogo;
    this.buttonLayout = buttonLayout;
    this.close = close;
    this.headerLayout = headerLayout;
    this.headerTv = headerTv;
    this.noButton = no;
    this.signUpLayout = signUpLayoutStep1;
    this.yesButton = yes;
  }
}

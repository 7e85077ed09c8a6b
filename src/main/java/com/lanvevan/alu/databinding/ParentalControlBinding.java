/*
 * Holds fifteen views of a screen built around three OtpEditText inputs, along with their
 * MediumTextView labels, CardView and LinearLayoutCompat containers, a back ImageView, a
 * ProgressBar and a RecyclerView. A subclass passes each view to the constructor. The constructor
 * lets ViewDataBinding record the root, component and local field count, then stores every view in
 * a public final field. Callers read the fields directly. Nothing here inflates a layout or binds
 * data.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.uttils.OtpEditText;

public abstract class ParentalControlBinding extends ViewDataBinding {
  @NonNull
  public final MediumTextView confirmPin;

  @NonNull
  public final MediumTextView createPinTitle;

  /**
   * currentPin is a LinearLayoutCompat container, not an input; the matching OtpEditText is
   * parentalCurrentPin.
   */
  @NonNull
  public final LinearLayoutCompat currentPin;

  @NonNull
  public final MediumTextView description;

  @NonNull
  public final MediumTextView enterPin;

  @NonNull
  public final ImageView onbackParental;

  @NonNull
  public final CardView otpLayout;

  /**
   * The three OtpEditText fields share one type, so only the field name tells confirm, current and
   * new entry apart when reading a value.
   */
  @NonNull
  public final OtpEditText parentalConfirmPin;

  @NonNull
  public final OtpEditText parentalCurrentPin;

  @NonNull
  public final OtpEditText parentalPin;

  @NonNull
  public final ProgressBar progressBarActivityParental;

  @NonNull
  public final RecyclerView restrictionList;

  @NonNull
  public final MediumTextView setParentalLock;

  @NonNull
  public final MediumTextView titleTv;

  @NonNull
  public final MediumTextView viewingRestriction;

  /**
   * Arguments are positional, and seven share MediumTextView and three share OtpEditText. A caller
   * that swaps two of the same type still compiles, but the wrong view lands in each field.
   */
  public ParentalControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumTextView confirmPin, MediumTextView createPinTitle, LinearLayoutCompat currentPin,
      MediumTextView description, MediumTextView enterPin, ImageView onbackParental, CardView otpLayout,
      OtpEditText parentalConfirmPin, OtpEditText parentalCurrentPin, OtpEditText parentalPin,
      ProgressBar progressBarActivityParental, RecyclerView restrictionList,
      MediumTextView setParentalLock, MediumTextView titleTv, MediumTextView viewingRestriction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPin = confirmPin;
    this.createPinTitle = createPinTitle;
    this.currentPin = currentPin;
    this.description = description;
    this.enterPin = enterPin;
    this.onbackParental = onbackParental;
    this.otpLayout = otpLayout;
    this.parentalConfirmPin = parentalConfirmPin;
    this.parentalCurrentPin = parentalCurrentPin;
    this.parentalPin = parentalPin;
    this.progressBarActivityParental = progressBarActivityParental;
    this.restrictionList = restrictionList;
    this.setParentalLock = setParentalLock;
    this.titleTv = titleTv;
    this.viewingRestriction = viewingRestriction;
  }
}

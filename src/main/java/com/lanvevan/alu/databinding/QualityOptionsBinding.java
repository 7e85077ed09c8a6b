/*
 * Exposes the video-quality chooser's views (HD and SD cards with their icons and labels, a
 * default-choice checkbox and a done button) as final fields filled once by a subclass
 * constructor.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class QualityOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardHd;

  @NonNull
  public final CardView cardSd;

  @NonNull
  public final MediumTextView doneButton;

  @NonNull
  public final AppCompatImageView hdIcon;

  @NonNull
  public final MediumTextView hdQuality;

  @NonNull
  public final AppCompatImageView sdIcon;

  @NonNull
  public final MediumTextView sdQuality;

  @NonNull
  public final CheckBox setDefaultCheckbox;

  /**
   * The parameter done is stored in doneButton. The HD and SD pairs share their types (CardView,
   * AppCompatImageView, MediumTextView), so swapping an hd and an sd argument compiles but stores
   * each view in the other field.
   */
  public QualityOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardHd, CardView cardSd, MediumTextView done, AppCompatImageView hdIcon,
      MediumTextView hdQuality, AppCompatImageView sdIcon, MediumTextView sdQuality,
      CheckBox setDefaultCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHd = cardHd;
    this.cardSd = cardSd;
    this.doneButton = done;
    this.hdIcon = hdIcon;
    this.hdQuality = hdQuality;
    this.sdIcon = sdIcon;
    this.sdQuality = sdQuality;
    this.setDefaultCheckbox = setDefaultCheckbox;
  }
}

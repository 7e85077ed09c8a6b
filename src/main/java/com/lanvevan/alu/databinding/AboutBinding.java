/*
 * Holds final references to the views of an About layout: rate and share texts, a back image, a
 * progress root, a version label, and a nested PolicyLinksBinding for an included layout.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class AboutBinding extends ViewDataBinding {
  @NonNull
  public final MediumTextView rateButton;

  @NonNull
  public final MediumTextView shareButton;

  @NonNull
  public final PolicyLinksBinding adapter;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RelativeLayout progressRoot;

  @NonNull
  public final MediumTextView versionText;

  /**
   * Each argument is stored once under a shorter field name; for example, imageButtonAboutBack
   * becomes backButton and adapterAbout becomes adapter. The first three arguments pass unchanged
   * to ViewDataBinding.
   */
  public AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumTextView aboutRateBtn, MediumTextView aboutShareBtn, PolicyLinksBinding adapterAbout,
      AppCompatImageView imageButtonAboutBack, RelativeLayout rootProgressAbout,
      MediumTextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateButton = aboutRateBtn;
    this.shareButton = aboutShareBtn;
    this.adapter = adapterAbout;
    this.backButton = imageButtonAboutBack;
    this.progressRoot = rootProgressAbout;
    this.versionText = version;
  }
}

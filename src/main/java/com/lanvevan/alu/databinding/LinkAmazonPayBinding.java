/*
 * Holds three views passed in by a subclass: a CardView, a back AppCompatImageView and a
 * LinearLayout row. Each is assigned once in the constructor, and the class has no inflate helper
 * of its own.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class LinkAmazonPayBinding extends ViewDataBinding {
  public final CardView linkAmazonPayAccount;

  @NonNull
  public final AppCompatImageView onBackLink;

  public final LinearLayout toolbarLayout;

  public LinkAmazonPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView linkAmazonPayAccount, AppCompatImageView onBackLink, LinearLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkAmazonPayAccount = linkAmazonPayAccount;
    this.onBackLink = onBackLink;
    this.toolbarLayout = toolbarLayout;
  }
}

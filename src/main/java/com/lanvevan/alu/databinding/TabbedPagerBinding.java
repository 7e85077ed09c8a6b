/*
 * Holds typed references to a header text, an image button, a tab strip and a ViewPager, so
 * callers reach them as fields. The constructor passes the component, root and local field count
 * to ViewDataBinding and stores each view once.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvevan.alu.customviews.MediumTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  @NonNull
  public final MediumTextView headerText;

  @NonNull
  public final AppCompatImageView imageButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumTextView boldTextView3, AppCompatImageView imageButtonContact, TabLayout tabLayoutContact,
      ViewPager viewPagerContact) {
    // The parameters boldTextView3, imageButtonContact, tabLayoutContact and viewPagerContact are
    // stored as headerText, imageButton, tabLayout and viewPager.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = boldTextView3;
    this.imageButton = imageButtonContact;
    this.tabLayout = tabLayoutContact;
    this.viewPager = viewPagerContact;
  }
}

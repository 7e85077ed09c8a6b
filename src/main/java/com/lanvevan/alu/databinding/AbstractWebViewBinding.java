/*
 * Keeps final references to a layout's toolbar container, title text, image button, progress bar
 * and WebView, so code driving the page can reach each view directly. A subclass passes the
 * located views in; the constructor first hands the binding component, root and observed-field
 * count to ViewDataBinding, then stores each view.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class AbstractWebViewBinding extends ViewDataBinding {
  @NonNull
  public final MediumTextView boldTextView3;

  @NonNull
  public final AppCompatImageView imageButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final WebView webView;

  public AbstractWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumTextView boldTextView3, AppCompatImageView imageButton, ProgressBar progressBar,
      LinearLayout toolbarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boldTextView3 = boldTextView3;
    this.imageButton = imageButton;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }
}

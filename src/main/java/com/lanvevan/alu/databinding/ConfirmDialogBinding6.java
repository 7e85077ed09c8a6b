/*
 * Abstract holder for the eight views of a confirm dialog: a line, close and logo images, content
 * and title text, a container layout, and no and yes text views. A concrete subclass locates the
 * views and passes them to the constructor, which stores them in final fields after handing the
 * component, root and field count to ViewDataBinding.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;

public abstract class ConfirmDialogBinding6 extends ViewDataBinding {
  @NonNull
  public final View bottomLineApp;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final NormalTextView content;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MediumTextView no;

  @NonNull
  public final LinearLayoutCompat signUpLayoutStep1;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final MediumTextView yes;

  /**
   * The local field count sizes the base class's table of observed fields; the view arguments are
   * stored as given, in parameter order.
   */
  public ConfirmDialogBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLineApp, AppCompatImageView close, NormalTextView content,
      AppCompatImageView logo, MediumTextView no, LinearLayoutCompat signUpLayoutStep1,
      BoldTextView title, MediumTextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineApp = bottomLineApp;
    this.close = close;
    this.content = content;
    this.logo = logo;
    this.no = no;
    this.signUpLayoutStep1 = signUpLayoutStep1;
    this.title = title;
    this.yes = yes;
  }
}

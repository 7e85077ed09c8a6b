/*
 * Binds a dialog layout whose RelativeLayout root holds a LinearLayoutCompat. mapBindings fills a
 * nine-slot array, with slot 0 for the root and slots 1 to 8 for the ids in sViewsWithIds. The
 * second constructor passes those slots to ConfirmDialogBinding6 in that class's parameter order.
 * No variables are bound, so executeBindings only resets the dirty flag.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

/**
 * Reuses ConfirmDialogBinding6, so this layout must provide the same view kinds: close, title,
 * content, no, yes, bottom line and logo.
 */
public class SignUpStep1Binding extends ConfirmDialogBinding6 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers follow the id order listed here, which differs from the order in which the
    // parent constructor takes the views.
    sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.no, 5);
    sViewsWithIds.put(R.id.yes, 6);
    sViewsWithIds.put(R.id.bottom_line_app, 7);
    sViewsWithIds.put(R.id.logo, 8);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Stays at -1 until the constructor's invalidateAll sets it to 1. executeBindings resets it to
   * 0, and hasPendingBindings then returns false until the next invalidateAll.
   */
  public long mDirtyFlags = -1;

  public SignUpStep1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public SignUpStep1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent's parameters. bottom_line_app at slot 7 comes first as a plain
    // View, then close at slot 2, and sign_up_layout_step_1 at slot 1 comes sixth as a
    // LinearLayoutCompat. Only title is cast to BoldTextView.
    super(bindingComponent, root, 0, (android.view.View) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (com.lanvevan.alu.customviews.NormalTextView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (com.lanvevan.alu.customviews.MediumTextView) bindings[5], (androidx.appcompat.widget.LinearLayoutCompat) bindings[1], (com.lanvevan.alu.customviews.BoldTextView) bindings[3], (com.lanvevan.alu.customviews.MediumTextView) bindings[6]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}

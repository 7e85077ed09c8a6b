/*
 * Binds a redeem dialog layout with a RelativeLayout root to SignUpRedeemBinding. mapBindings
 * fills a seven-slot array from six listed ids plus the root in slot 0. The constructor casts the
 * slots into the parent's parameter order and marks the binding dirty. The remaining methods track
 * only a pending-rebind flag, since nothing is bound to the views.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public class RedeemDialogBinding extends SignUpRedeemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The six listed ids occupy slots 1 to 6. The root layout takes slot 0 and is not listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.imageAction, 3);
    sViewsWithIds.put(R.id.redeemMessage, 4);
    sViewsWithIds.put(R.id.lineBar, 5);
    sViewsWithIds.put(R.id.logo, 6);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Begins as -1, meaning every bit is dirty, until invalidateAll in the constructor sets it to 1.
   */
  public long dirtyFlags = -1;

  public RedeemDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public RedeemDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent order is slots 2, 3, 5, 6, 4, 1. The lineBar view in slot 5 is cast only to View, so
    // any view type in the layout is accepted there.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (View) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (MediumTextView) bindings[4]
        , (LinearLayoutCompat) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Removes the tag from the root layout after it has been stored in rootLayout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is written to views; clearing the flag makes hasPendingBindings return false
        // until the next invalidateAll.
        this.dirtyFlags = 0;
    }
  }

}

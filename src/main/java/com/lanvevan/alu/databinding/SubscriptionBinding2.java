/*
 * Binds a layout holding eight text views, a toolbar row, a back image and a progress container.
 * The root-only constructor builds a twelve-slot array through mapBindings and sViewsWithIds. The
 * array constructor casts slots 1 to 11 into AbstractSubscriptionBinding's parameters, keeps slot
 * 0 as rootLayout and calls invalidateAll. mDirtyFlags then only moves between nonzero and zero,
 * since executeBindings has no variables to apply.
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
import com.lanvevan.alu.customviews.NormalTextView;

public class SubscriptionBinding2 extends AbstractSubscriptionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Eleven IDs take slots 1 to 11 and slot 0 is the root, so the array passed around holds 12
   * entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbarLayout, 1);
    sViewsWithIds.put(R.id.imageButton_sub, 2);
    sViewsWithIds.put(R.id.boldTextView3, 3);
    sViewsWithIds.put(R.id.pack, 4);
    sViewsWithIds.put(R.id.startDate, 5);
    sViewsWithIds.put(R.id.expiryDate, 6);
    sViewsWithIds.put(R.id.account, 7);
    sViewsWithIds.put(R.id.orderId, 8);
    sViewsWithIds.put(R.id.total, 9);
    sViewsWithIds.put(R.id.discountedPrice, 10);
    sViewsWithIds.put(R.id.progress_bar_subscription_activity, 11);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public SubscriptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public SubscriptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 11, for progress_bar_subscription_activity, is cast to RelativeLayout. The view with
    // that ID must therefore be a RelativeLayout, or construction throws ClassCastException. The
    // other arguments follow their ID names alphabetically.
    super(bindingComponent, root, 0
        , (NormalTextView) bindings[7]
        , (MediumTextView) bindings[3]
        , (MediumTextView) bindings[10]
        , (NormalTextView) bindings[6]
        , (AppCompatImageView) bindings[2]
        , (NormalTextView) bindings[8]
        , (NormalTextView) bindings[4]
        , (RelativeLayout) bindings[11]
        , (NormalTextView) bindings[5]
        , (LinearLayoutCompat) bindings[1]
        , (MediumTextView) bindings[9]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate flag
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // requestRebind runs after the lock is released, so scheduling never happens while this
    // binding's monitor is held.
    requestRebind();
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Binds a layout holding a toolbar row, a back image, a title, a WebView and a ProgressBar. The
 * root-only constructor has mapBindings walk the root and fill a six-slot array using
 * sViewsWithIds. The array constructor then casts each slot and hands it to
 * AbstractWebViewBinding. mDirtyFlags tracks pending work: the constructor marks it dirty,
 * hasPendingBindings reports it, and executeBindings only clears it, since no variables are bound.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public class PaymentWebViewBinding extends AbstractWebViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, so the
   * five IDs take slots 1 to 5 and the size passed to mapBindings is 6.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbarLayout, 1);
    sViewsWithIds.put(R.id.imageButton, 2);
    sViewsWithIds.put(R.id.boldTextView3, 3);
    sViewsWithIds.put(R.id.webView, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public PaymentWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public PaymentWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are chosen by ID rather than argument position, for example boldTextView3 maps to 3
    // and so arrives as bindings[3]. The 0 local field count means no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (MediumTextView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (ProgressBar) bindings[5]
        , (LinearLayout) bindings[1]
        , (WebView) bindings[4]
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

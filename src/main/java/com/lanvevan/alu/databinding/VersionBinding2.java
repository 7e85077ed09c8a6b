/*
 * Binds a one-text layout: a RelativeLayout root holding a version text view. The text view is
 * passed to VersionBinding, while the root is kept here. invalidateAll sets a one-bit dirty flag
 * and requests a rebind, and executeBindings clears it without changing any view.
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

public class VersionBinding2 extends VersionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The only id entry; slot 0 is left for the root.
    sViewsWithIds.put(R.id.version, 1);
  }

  // pending-rebind flags: set by invalidateAll, cleared by executeBindings
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public VersionBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 covers the root in slot 0 and the version text in slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public VersionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view with id version must be an AppCompatTextView or a subclass of it, or the cast
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Because this runs in the constructor, every new instance starts with a rebind pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use to write.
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

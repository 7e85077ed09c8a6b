/*
 * Binds a layout with a single video player view under a LinearLayout root. The constructor
 * resolves the player into slot 1, passes it to BaseVideoPlayerBinding and keeps the root from
 * slot 0. A dirty flag, set by invalidateAll and cleared by executeBindings, reports pending
 * rebinds; no variables are bound.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class SolraRioPlayerBinding extends BaseVideoPlayerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The only id entry, so the player is the one view the superclass receives.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.solraRioPlayer, 1);
  }

  // pending-rebind flags: set by invalidateAll, cleared by executeBindings
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public SolraRioPlayerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 is the root at slot 0 plus solraRioPlayer at slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public SolraRioPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The view with id solraRioPlayer must be a VikramGolbalVideoPlayer or a subclass of it; any
    // other type makes construction fail with ClassCastException.
    super(bindingComponent, root, 0
        , (com.solrario.ott.multitvvideoplayer.videoplayer.VikramGolbalVideoPlayer) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's previous tag so that setRootTag can store this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit that hasPendingBindings tests.
        mDirtyFlags = 0x1L;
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
        // Clears the flag without touching the player, so a rebind leaves the player view as it
        // is.
        mDirtyFlags = 0;
    }
  }
}

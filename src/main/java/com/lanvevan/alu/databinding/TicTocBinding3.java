/*
 * Binds a list screen with a RelativeLayout root to TicTocBinding: a RecyclerView, a back button,
 * a progress bar and a no-record label. mapBindings fills a five-slot array from four ids plus the
 * root in slot 0. The constructor passes the slots to the parent and marks the binding dirty. The
 * flag methods only track whether a rebind is pending.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.BoldTextView;

public class TicTocBinding3 extends TicTocBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The listed ids take slots 1 to 4, and the root takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ticTocRecyclerview, 1);
    sViewsWithIds.put(R.id.ticTocBackButton, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.noRecordFoundTv, 4);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Initialised to -1 so the binding is dirty until invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public TicTocBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public TicTocBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to the parent in reverse order, 4, 3, 2, 1, so the parent's first parameter
    // receives the no-record label and its last receives the RecyclerView.
    super(bindingComponent, root, 0
        , (BoldTextView) bindings[4]
        , (ProgressBar) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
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
        // Clears the flag without touching any view; hasPendingBindings then returns false.
        this.dirtyFlags = 0;
    }
  }

}

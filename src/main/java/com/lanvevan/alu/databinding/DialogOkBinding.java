/*
 * Binds a small dialog layout (a message text, an OK text and a logo) to SimpleDialogBinding. The
 * id table places these views in slots 1 to 3 of a 4-slot array filled by mapBindings, and slot 0
 * is the root RelativeLayout. The dirty flag starts at -1, is set to 1 by invalidateAll() in the
 * constructor, and is set to 0 by executeBindings().
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class DialogOkBinding
    extends SimpleDialogBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  // view ids mapped to their index in the bindings array
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  public final RelativeLayout mboundView0;

  static {
    viewsWithIds.put(R.id.content, 1);
    viewsWithIds.put(R.id.ok, 2);
    viewsWithIds.put(R.id.logo, 3);
  }

  public DialogOkBinding(
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: three mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  public DialogOkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, not slot order: bindings[1] (content), then
    // bindings[3] (logo), then bindings[2] (ok).
    super(bindingComponent, root, 0
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after all fields are assigned; it moves the flag from -1 to 1 and schedules a pass.
    invalidateAll();
  }

  // clears the dirty flags; this layout has no bound expressions
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The check and return happen under the same lock that guards each write to the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // marks the binding dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
  // dirty flag
  public long mDirtyFlags = -1L;
}

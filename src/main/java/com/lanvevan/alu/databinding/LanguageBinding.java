/*
 * Binds a layout of a back image, a title text, a RecyclerView, an update text and a
 * RelativeLayout to LanguageSelectionBinding. mapBindings fills a 6-slot array from the id table,
 * and the second constructor casts each slot, passes it on, keeps slot 0 as the root and marks the
 * binding dirty. The layout has no variables, observed fields or expressions, so setVariable() and
 * onFieldChange() always return false, and only the dirty flag changes.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class LanguageBinding
    extends LanguageSelectionBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  // view ids mapped to their index in the bindings array
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  public final RelativeLayout mboundView0;

  static {
    viewsWithIds.put(R.id.imageButton_lang_back, 1);
    viewsWithIds.put(R.id.boldTextView3, 2);
    viewsWithIds.put(R.id.languageRecyclerView, 3);
    viewsWithIds.put(R.id.lang_update, 4);
    viewsWithIds.put(R.id.progress_bar_language, 5);
  }

  public LanguageBinding(
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the ids use 1 to 5, and slot 0 is the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  public LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] (boldTextView3) goes first and bindings[1] second, matching the superclass
    // parameters rather than slot order. Slot 5 is cast to RelativeLayout.
    super(bindingComponent, root, 0
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Last step, once every field is set; it moves the flag from -1 to 1.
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

  // this layout declares no variables
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id and any value, including null, get false, telling the caller nothing was accepted;
    // nothing is stored.
    return false;
  }

  // this layout observes no fields
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Since 0 observed fields were passed to super, there is nothing to watch, and returning false
    // means no change ever marks the binding dirty.
    return false;
  }
  // dirty flag
  public long mDirtyFlags = -1L;
}

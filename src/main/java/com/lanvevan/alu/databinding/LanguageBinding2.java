/*
 * Binds a layout with five id-mapped views plus its root to the superclass's fields. mapBindings
 * fills a six-slot array indexed by VIEWS_WITH_IDS. The second constructor casts the slots, passes
 * them in the superclass's parameter order and keeps slot 0 as rootLayout. There are no variables,
 * so the dirty flags only track whether a binding pass is still due.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class LanguageBinding2 extends LanguageSelectionBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.imageButton_lang_back, 1);
        VIEWS_WITH_IDS.put(R.id.boldTextView3, 2);
        VIEWS_WITH_IDS.put(R.id.languageRecyclerView, 3);
        VIEWS_WITH_IDS.put(R.id.lang_update, 4);
        VIEWS_WITH_IDS.put(R.id.progress_bar_language, 5);
    }
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;
    public LanguageBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    public LanguageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not the slot order. For example,
        // slot 2, the boldTextView3 view, goes first as a MediumTextView, and slot 1,
        // imageButton_lang_back, goes second as an AppCompatImageView. A cast that does not match
        // the inflated view's class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass is scheduled right
        // after construction.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

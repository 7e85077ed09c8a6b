/*
 * Concrete binding for QualityOptionsBinding over a ConstraintLayout root. mapBindings fills a
 * nine-slot array from the root and eight ids. The array constructor then passes two CardViews,
 * three MediumTextViews, two AppCompatImageViews and a CheckBox to the parent and keeps the root
 * in rootLayout. Nothing is bound to variables, so executeBindings only clears the flag
 * invalidateAll sets.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanvevan.alu.customviews.MediumTextView;

public class VideoQualityBinding extends QualityOptionsBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public VideoQualityBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: 0 for the root plus the eight ids from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    static {
        // The slot numbers must match the array constructor; for example, setDefaultCheckbox is 7,
        // so bindings[7] is cast to CheckBox.
        viewsWithIds.put(com.lanvevan.alu.R.id.cardHd, 1);
        viewsWithIds.put(com.lanvevan.alu.R.id.hdIcon, 2);
        viewsWithIds.put(com.lanvevan.alu.R.id.hd_quality, 3);
        viewsWithIds.put(com.lanvevan.alu.R.id.cardSd, 4);
        viewsWithIds.put(com.lanvevan.alu.R.id.sdIcon, 5);
        viewsWithIds.put(com.lanvevan.alu.R.id.sd_quality, 6);
        viewsWithIds.put(com.lanvevan.alu.R.id.setDefaultCheckbox, 7);
        viewsWithIds.put(com.lanvevan.alu.R.id.done, 8);
    }

    public VideoQualityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the parent's parameters, not by slot: cardHd (bindings[1]) and
        // cardSd (bindings[4]) come first, and the CheckBox comes last.
        super(bindingComponent, root, 0, (CardView)bindings[1], (CardView)bindings[4], (MediumTextView)bindings[8], (AppCompatImageView)bindings[2], (MediumTextView)bindings[3], (AppCompatImageView)bindings[5], (MediumTextView)bindings[6], (CheckBox)bindings[7]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root view's tag after mapping, before setRootTag ties this binding to the
        // root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}

/*
 * Binds a layout with a RelativeLayout root and nine id-mapped views to the fields of
 * AlertDialogBinding2: text views, image views and three LinearLayoutCompat containers.
 * mapBindings fills a ten-slot array. The long constructor casts each slot into the superclass,
 * keeps slot 0 as rootLayout, tags it and requests a rebind. Because nothing is observed, that
 * rebind only clears dirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;

/**
 * The type Sign up dialog binding 2.
 */
public class SignUpDialogBinding2 extends AlertDialogBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    public final RelativeLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 means every bit is dirty; the constructor's invalidateAll lowers it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Nine ids fill slots 1 to 9; for example R.id.alt_logo maps to 9 and is passed second
        // below.
        sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.headerTv, 4);
        sViewsWithIds.put(R.id.alertTitle, 5);
        sViewsWithIds.put(R.id.buttonLayout, 6);
        sViewsWithIds.put(R.id.no, 7);
        sViewsWithIds.put(R.id.yes, 8);
        sViewsWithIds.put(R.id.alt_logo, 9);
    }

    /**
     * Instantiates a new Sign up dialog binding 2.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public SignUpDialogBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SignUpDialogBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Arguments follow alphabetical order of the ids. Three LinearLayoutCompat slots (6, 3,
        // 1), three MediumTextView slots (5, 7, 8) and two AppCompatImageView slots (9, 2) share
        // types, so only position keeps each view on its field.
        super(bindingComponent, root, 0
                , (MediumTextView) bindings[5]
                , (AppCompatImageView) bindings[9]
                , (LinearLayoutCompat) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (LinearLayoutCompat) bindings[3]
                , (BoldTextView) bindings[4]
                , (MediumTextView) bindings[7]
                , (LinearLayoutCompat) bindings[1]
                , (MediumTextView) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs after all fields are set so the scheduled rebind sees a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the lock that hasPendingBindings and executeBindings use.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has cleared the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so none is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so no field change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the rebind only resets the flag.
            dirtyFlags = 0;
        }
    }

}

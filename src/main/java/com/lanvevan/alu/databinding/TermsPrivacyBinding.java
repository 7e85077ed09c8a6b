/*
 * Binds a small layout with terms-of-use and privacy-policy text views to PolicyLinksBinding and
 * keeps the LinearLayoutCompat root in its own field. Construction runs from the root view through
 * mapBindings into three slots, then the casts to the superclass, tag cleanup and setRootTag, and
 * finally invalidateAll; after that, executeBindings only resets the dirty flag.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class TermsPrivacyBinding extends PolicyLinksBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Two ids only, in slots 1 and 2, leaving slot 0 for the root.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.termsOfUse, 1);
        viewsWithIds.put(R.id.privacyPolicy, 2);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public TermsPrivacyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for termsOfUse, 2 for privacyPolicy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public TermsPrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // privacyPolicy (bindings[2]) is passed before termsOfUse (bindings[1]); both are
        // MediumTextView, so swapping them compiles but exchanges the superclass fields.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the about screen's views to typed fields and hands its work to one included layout
 * binding. The second constructor receives the eight-slot array that mapBindings fills, using
 * sViewsWithIds for the tagged views and sIncludes for the nested layout. It casts each slot to
 * the type the superclass expects. mDirtyFlags holds the pending state and is guarded by this
 * object's lock. executeBindings clears it and then runs the included binding, and
 * hasPendingBindings returns true if either this binding or the included one still has work.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class AboutScreenBindingImpl extends AboutBinding  {

    /**
     * The size 8 matches the slot count passed to mapBindings in the first constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    static {
        // The view in slot 1 (innerLayout) includes adapter_about. Its binding is stored in slot
        // 2, which the constructor casts to PolicyLinksBinding.
        sIncludes.setIncludes(1, 
            new String[] {"adapter_about"},
            new int[] {2},
            new int[] {R.layout.adapter_about});
    }
    /**
     * Maps view IDs to slots 3 to 7. Slots 0 to 2 are taken by the root, the inner layout and the
     * included binding.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageButton_about_back, 3);
        sViewsWithIds.put(R.id.about_rate_btn, 4);
        sViewsWithIds.put(R.id.about_share_btn, 5);
        sViewsWithIds.put(R.id.version, 6);
        sViewsWithIds.put(R.id.rootProgressAbout, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat innerLayout;

    public AboutScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AboutScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The included binding is watched as local field 0, which
        // is the case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[5]
            , (com.lanvevan.alu.databinding.PolicyLinksBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
            );
        // adapter is assigned by the superclass constructor from slot 2, so this call has to come
        // after super.
        setContainedBinding(adapter);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.innerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0 is set when the included binding reports a change, and bit 1 is set by invalidateAll.
     * The value 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // This binding has no expressions of its own, so its only work is running the included
        // binding's pending bindings.
        ViewDataBinding.executeBindingsOn(adapter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, and a change pending only in the included layout still
        // counts as pending work.
        if (adapter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2L sets bit 1 only. The contained binding is then marked before requestRebind() is called.
            mDirtyFlags = 2L;
        }
        adapter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, registered by the count of 1 passed to
                // super.
                return onChangeAdapter((com.lanvevan.alu.databinding.PolicyLinksBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(com.lanvevan.alu.databinding.PolicyLinksBinding Adapter, int fieldId) {
        // Only the BR._all notification sets bit 0; any other field id returns false and leaves
        // the flags unchanged. For example, flags at 0 become 1 on _all, and hasPendingBindings
        // then returns true.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}

/*
 * Binds a password-setting layout with new and confirm password fields, eye_visible and
 * eye_invisible icons for each, a mismatch message, a save text view and an included
 * strength-checker layout. The static tables tell mapBindings to place 17 id-tagged views in slots
 * 3 to 19 and to create the included layout's binding in slot 2, under the container at slot 1.
 * The constructor attaches that binding as a child, so invalidateAll, hasPendingBindings and
 * executeBindings each forward to it. This binding's own pass only clears its dirty flag.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SetPasswordBinding extends SignUpPasswordBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 20 to match the bindings array. The entry for slot 1 says that the view there
        // contains one include, built from layout_password_strength_checker, whose binding goes to
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_password_strength_checker"},
            new int[] {2},
            new int[] {com.lanvevan.alu.R.layout.layout_password_strength_checker});
        // Id slots start at 3 because slots 0, 1 and 2 hold the root, the include's container and
        // the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvevan.alu.R.id.sign_up_layout_step_1, 3);
        sViewsWithIds.put(com.lanvevan.alu.R.id.close, 4);
        sViewsWithIds.put(com.lanvevan.alu.R.id.title, 5);
        sViewsWithIds.put(com.lanvevan.alu.R.id.content, 6);
        sViewsWithIds.put(com.lanvevan.alu.R.id.password_new_heading, 7);
        sViewsWithIds.put(com.lanvevan.alu.R.id.newPasswordCard, 8);
        sViewsWithIds.put(com.lanvevan.alu.R.id.newPassword, 9);
        sViewsWithIds.put(com.lanvevan.alu.R.id.eye_visible_new, 10);
        sViewsWithIds.put(com.lanvevan.alu.R.id.eye_invisible_new, 11);
        sViewsWithIds.put(com.lanvevan.alu.R.id.confirm_password_heading, 12);
        sViewsWithIds.put(com.lanvevan.alu.R.id.confirmPasswordCard, 13);
        sViewsWithIds.put(com.lanvevan.alu.R.id.confirmPassword, 14);
        sViewsWithIds.put(com.lanvevan.alu.R.id.eye_visible_confirm, 15);
        sViewsWithIds.put(com.lanvevan.alu.R.id.eye_invisible_confirm, 16);
        sViewsWithIds.put(com.lanvevan.alu.R.id.passwordNotMatched, 17);
        sViewsWithIds.put(com.lanvevan.alu.R.id.save, 18);
        sViewsWithIds.put(com.lanvevan.alu.R.id.logo, 19);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public SetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size is 20, one more than the highest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public SetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, unlike the bindings without includes. Slot 2 is cast to
        // PasswordStrengthBinding, a binding object rather than a view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.lanvevan.alu.customviews.MediumEditText) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[12]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.lanvevan.alu.customviews.MediumEditText) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (PasswordStrengthBinding) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no id entry; it is only reachable because the include table names it, and it
        // is kept as mboundView1.
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Must precede invalidateAll below, which calls passwordStrengthChecker.invalidateAll().
        // Once attached, the child's pending work is run from this binding's executeBindings.
        setContainedBinding(this.passwordStrengthChecker);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the value 2 rather than 1; any nonzero value marks pending work.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both report pending work until the next pass.
        passwordStrengthChecker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flag is 0.
        if (passwordStrengthChecker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // This layout declares no variables, so any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Although one local field is declared to super, no case handles it, so every change
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Runs the included binding's pending work after clearing this binding's flag, because
        // this binding is its container.
        ViewDataBinding.executeBindingsOn(passwordStrengthChecker);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

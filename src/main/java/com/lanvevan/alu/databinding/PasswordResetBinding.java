/*
 * Binds a layout that includes a second layout, whose own PasswordStrengthBinding sits in slot 2
 * and is driven together with this one. mapBindings fills twenty slots: 0 is the root
 * RelativeLayout, 1 the LinearLayoutCompat holding the include, 2 the included binding, and 3 to
 * 19 the id-mapped views. invalidateAll, executeBindings and hasPendingBindings each also reach
 * the included binding.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class PasswordResetBinding extends SignUpPasswordBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        // Declares that the view in slot 1 holds one include of layout_password_strength_checker,
        // whose binding goes to slot 2. The three arrays are parallel, with one entry per include,
        // and the table size of 20 matches the slot count given to mapBindings.
        INCLUDES.setIncludes(1
            , new String[] {"layout_password_strength_checker"}
            , new int[] {2}
            , new int[] {com.lanvevan.alu.R.layout.layout_password_strength_checker});
    }
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(com.lanvevan.alu.R.id.sign_up_layout_step_1, 3);
        VIEWS_WITH_IDS.put(com.lanvevan.alu.R.id.close, 4);
        VIEWS_WITH_IDS.put(com.lanvevan.alu.R.id.title, 5);
        VIEWS_WITH_IDS.put(com.lanvevan.alu.R.id.content, 6);
        VIEWS_WITH_IDS.put(com.lanvevan.alu.R.id.password_new_heading, 7);
        VIEWS_WITH_IDS.put(com.lanvevan.alu.R.id.newPasswordCard, 8);
        VIEWS_WITH_IDS.put(com.lanvevan.alu.R.id.newPassword, 9);
        VIEWS_WITH_IDS.put(com.lanvevan.alu.R.id.eye_visible_new, 10);
        VIEWS_WITH_IDS.put(com.lanvevan.alu.R.id.eye_invisible_new, 11);
        VIEWS_WITH_IDS.put(com.lanvevan.alu.R.id.confirm_password_heading, 12);
        VIEWS_WITH_IDS.put(com.lanvevan.alu.R.id.confirmPasswordCard, 13);
        VIEWS_WITH_IDS.put(com.lanvevan.alu.R.id.confirmPassword, 14);
        VIEWS_WITH_IDS.put(com.lanvevan.alu.R.id.eye_visible_confirm, 15);
        VIEWS_WITH_IDS.put(com.lanvevan.alu.R.id.eye_invisible_confirm, 16);
        VIEWS_WITH_IDS.put(com.lanvevan.alu.R.id.passwordNotMatched, 17);
        VIEWS_WITH_IDS.put(com.lanvevan.alu.R.id.save, 18);
        VIEWS_WITH_IDS.put(com.lanvevan.alu.R.id.logo, 19);
    }
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat signUpLayoutStep12;
    public PasswordResetBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }
    public PasswordResetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count and forwards slot 2, the included binding, along with
        // the plain views.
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
            , (com.lanvevan.alu.databinding.PasswordStrengthBinding) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1, the container of the include, is kept as signUpLayoutStep12, and its tag is
        // cleared like the root's.
        this.signUpLayoutStep12 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.signUpLayoutStep12.setTag(null);
        // Registers the inherited passwordStrengthChecker as a binding contained in this one. This
        // relies on the super call above having assigned that field.
        setContainedBinding(passwordStrengthChecker);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // are cleared, so the child does not wait for a pass of its own.
        ViewDataBinding.executeBindingsOn(passwordStrengthChecker);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports the child's pending work, so this binding reads as clean only when both
        // bindings are clean.
        if (passwordStrengthChecker.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 2 rather than 1; hasPendingBindings only tests for a nonzero value, so any
            // value set here reads as pending.
            dirtyFlags = 2;
        }
        // Invalidates the child before requestRebind, so the single scheduled pass finds both
        // bindings dirty.
        passwordStrengthChecker.invalidateAll();
        requestRebind();
    }
}

/*
 * Binds a form layout with a RelativeLayout root and twenty-one identified views to the fields
 * RegistrationFormBinding declares. The views include a MediumEditText, a RadioGroup with three
 * radio buttons, three check boxes with their texts, and several text views. mapBindings fills a
 * 22-slot array, and the array constructor casts each slot, passes the views in the superclass
 * order, keeps slot 0 as rootLayout and requests a rebind. No variables are bound, so the dirty
 * flag only records whether a rebind pass is still due.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumEditText;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;

public class SocialSignUpBinding2 extends RegistrationFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot from 1 to 21; the three radio buttons (slots 7 to 9) follow their
     * RadioGroup at slot 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.social_user_name, 3);
        sViewsWithIds.put(R.id.date_of_birth, 4);
        sViewsWithIds.put(R.id.stateName, 5);
        sViewsWithIds.put(R.id.gender_radio_group, 6);
        sViewsWithIds.put(R.id.male, 7);
        sViewsWithIds.put(R.id.female, 8);
        sViewsWithIds.put(R.id.neutral, 9);
        sViewsWithIds.put(R.id.validationLl, 10);
        sViewsWithIds.put(R.id.social_over_18, 11);
        sViewsWithIds.put(R.id.socialOverEighteenText, 12);
        sViewsWithIds.put(R.id.social_receive_update, 13);
        sViewsWithIds.put(R.id.socialReceiveUpdateText, 14);
        sViewsWithIds.put(R.id.social_terms_and_conditions, 15);
        sViewsWithIds.put(R.id.termsOfUseAndPrivacyPolicyCb, 16);
        sViewsWithIds.put(R.id.termsOfUseCb, 17);
        sViewsWithIds.put(R.id.and_the_cb, 18);
        sViewsWithIds.put(R.id.privacyPolicyCb, 19);
        sViewsWithIds.put(R.id.cancel, 20);
        sViewsWithIds.put(R.id.continues, 21);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * invalidateAll overwrites this with 0x1 during construction.
     */
    public long mDirtyFlags = -1L;

    public SocialSignUpBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 22, which is 21 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A rebind only resets the flag; the views keep whatever state the user or other code
            // gave them.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public SocialSignUpBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order. Slot 18 (R.id.and_the_cb) comes first
        // and slot 10 (R.id.validationLl) last, and the radio views arrive as slot 8, then the
        // group at 6, then 7 and 9. A cast throws ClassCastException if a view's type changes, and
        // swapped MediumTextView slots would compile but assign the wrong fields.
        super(bindingComponent, root, 0
                , (MediumTextView) bindings[18]
                , (MediumTextView) bindings[20]
                , (AppCompatImageView) bindings[1]
                , (MediumTextView) bindings[21]
                , (MediumTextView) bindings[4]
                , (AppCompatRadioButton) bindings[8]
                , (RadioGroup) bindings[6]
                , (AppCompatRadioButton) bindings[7]
                , (AppCompatRadioButton) bindings[9]
                , (MediumTextView) bindings[19]
                , (AppCompatCheckBox) bindings[11]
                , (MediumTextView) bindings[12]
                , (AppCompatCheckBox) bindings[13]
                , (MediumTextView) bindings[14]
                , (AppCompatCheckBox) bindings[15]
                , (MediumEditText) bindings[3]
                , (NormalTextView) bindings[5]
                , (LinearLayoutCompat) bindings[16]
                , (MediumTextView) bindings[17]
                , (BoldTextView) bindings[2]
                , (LinearLayoutCompat) bindings[10]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


}

/*
 * Binds a sign-up form layout with a RelativeLayout root: a step progress bar, email and password
 * fields, date of birth, terms checkboxes, social login images, a Facebook LoginButton, gender
 * radio buttons and a submit control. The single-argument constructor maps 39 ids into a 40-slot
 * array and delegates to the array constructor. That constructor casts each slot into a field of
 * SignUpFormBinding and then calls invalidateAll. mDirtyFlags holds one dirty bit shared by
 * invalidateAll, executeBindings and hasPendingBindings, each touching it only under the object's
 * lock.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumEditText;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;
import com.facebook.login.widget.LoginButton;
import com.kofigyan.stateprogressbar.StateProgressBar;

public class SignUpBinding3 extends SignUpFormBinding {
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Null: the form has no included layouts, so all slots hold plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.toolbarLayout,1);
        sViewsWithIds.put(R.id.imageButton,2);
        sViewsWithIds.put(R.id.boldTextView3,3);
        sViewsWithIds.put(R.id.your_state_progress_bar_id,4);
        sViewsWithIds.put(R.id.sign_up_title,5);
        sViewsWithIds.put(R.id.firstSection,6);
        sViewsWithIds.put(R.id.codePickerFrame,7);
        sViewsWithIds.put(R.id.countryCodeText,8);
        sViewsWithIds.put(R.id.line,9);
        sViewsWithIds.put(R.id.sign_emailEditText,10);
        sViewsWithIds.put(R.id.sign_up_email_icon,11);
        sViewsWithIds.put(R.id.cardPassword,12);
        sViewsWithIds.put(R.id.sign_up_password,13);
        sViewsWithIds.put(R.id.sign_eye_visible,14);
        sViewsWithIds.put(R.id.sign_up_eye_invisible,15);
        sViewsWithIds.put(R.id.signUpDob,16);
        sViewsWithIds.put(R.id.sign_up_date_of_birth,17);
        sViewsWithIds.put(R.id.calender,18);
        sViewsWithIds.put(R.id.validationLl,19);
        sViewsWithIds.put(R.id.terms_and_conditions,20);
        sViewsWithIds.put(R.id.termsOfUseAndPrivacyPolicyCb,21);
        sViewsWithIds.put(R.id.termsOfUseCb,22);
        sViewsWithIds.put(R.id.and_the_cb,23);
        sViewsWithIds.put(R.id.privacyPolicyCb,24);
        sViewsWithIds.put(R.id.social_linear,25);
        sViewsWithIds.put(R.id.google,26);
        sViewsWithIds.put(R.id.facebook,27);
        // R.id.login_button (slot 28) and R.id.loginButton (slot 38) are different ids. Slot 28 is
        // cast to the Facebook LoginButton, while slot 38 is cast to MediumTextView, so swapping
        // them in the layout breaks the casts.
        sViewsWithIds.put(R.id.login_button,28);
        sViewsWithIds.put(R.id.apple,29);
        sViewsWithIds.put(R.id.secondSection,30);
        sViewsWithIds.put(R.id.gender_radio_group,31);
        sViewsWithIds.put(R.id.male,32);
        sViewsWithIds.put(R.id.female,33);
        sViewsWithIds.put(R.id.neutral,34);
        sViewsWithIds.put(R.id.stateName,35);
        sViewsWithIds.put(R.id.receive_update,36);
        sViewsWithIds.put(R.id.receive_updates_sign_up_text,37);
        sViewsWithIds.put(R.id.loginButton,38);
        sViewsWithIds.put(R.id.progress_bar_signup,39);
    }
    public SignUpBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots: the root in slot 0 plus ids in slots 1 to 39.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    public SignUpBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list, not the slot numbers. For
        // example, the fifteenth view argument is bindings[28], the LoginButton, and the last is
        // bindings[4], the StateProgressBar. A cast throws ClassCastException if the layout's view
        // type at that slot changes.
        super(bindingComponent, root, 0,
                (MediumTextView) bindings[23]
                , (AppCompatImageView) bindings[29]
                , (MediumTextView) bindings[3]
                , (AppCompatImageView) bindings[18]
                , (CardView) bindings[12]
                , (FrameLayout) bindings[7]
                , (MediumTextView) bindings[8]
                , (AppCompatImageView) bindings[27]
                , (AppCompatRadioButton) bindings[33]
                , (LinearLayoutCompat) bindings[6]
                , (RadioGroup) bindings[31]
                , (AppCompatImageView) bindings[26]
                , (AppCompatImageView) bindings[2]
                , (View) bindings[9]
                , (LoginButton) bindings[28]
                , (MediumTextView) bindings[38]
                , (AppCompatRadioButton) bindings[32]
                , (AppCompatRadioButton) bindings[34]
                , (MediumTextView) bindings[24]
                , (RelativeLayout) bindings[39]
                , (AppCompatCheckBox) bindings[36]
                , (NormalTextView) bindings[37]
                , (LinearLayoutCompat) bindings[30]
                , (MediumEditText) bindings[10]
                , (AppCompatImageView) bindings[14]
                , (NormalTextView) bindings[17]
                , (CardView) bindings[16]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[15]
                , (MediumEditText) bindings[13]
                , (MediumTextView) bindings[5]
                , (LinearLayoutCompat) bindings[25]
                , (MediumTextView) bindings[35]
                , (AppCompatCheckBox) bindings[20]
                , (LinearLayoutCompat) bindings[21]
                , (MediumTextView) bindings[22]
                , (LinearLayoutCompat) bindings[1]
                , (LinearLayoutCompat) bindings[19]
                , (StateProgressBar) bindings[4]
        );
        // The root in slot 0 is not a parent constructor argument, so it is kept in mboundView0.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so resetting the bit is the whole pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor leaves the bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 1, the single bit used; requestRebind then schedules the pass that calls
            // executeBindings.
            mDirtyFlags = 1<<0;
        }
        requestRebind();
    }

}

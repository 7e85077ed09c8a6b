/*
 * Binds the sign-up layout, which has 50 mapped views and no bound variables or includes.
 * mapBindings fills a 51-slot array: the root at index 0 and each id in sViewsWithIds at its own
 * index. The constructor casts every slot to its view type and passes the views to
 * LoginSignUpBinding in the superclass's parameter order, which is not index order. It then keeps
 * the root and marks itself dirty. executeBindings only clears the dirty flag, so no view value is
 * set by this binding.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class SignUpBinding extends LoginSignUpBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices run from 1 to 50 with none repeated. SparseIntArray.put replaces the value for
        // an id already present, so a repeated id would keep only its last index and leave its
        // first slot empty.
        sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.back_log_in_btn, 3);
        sViewsWithIds.put(R.id.boldTextView3, 4);
        sViewsWithIds.put(R.id.your_state_progress_bar_id, 5);
        sViewsWithIds.put(R.id.sign_in_text, 6);
        sViewsWithIds.put(R.id.firstSection, 7);
        sViewsWithIds.put(R.id.codePickerFrame, 8);
        // countryCodeText maps to 9, and bindings[9] is cast to MediumTextView as the ninth view
        // argument.
        sViewsWithIds.put(R.id.countryCodeText, 9);
        sViewsWithIds.put(R.id.line, 10);
        // emailEditText maps to 11; bindings[11] is cast to MediumEditText and passed as the
        // eleventh view argument, right after the edit pencil image at 12.
        sViewsWithIds.put(R.id.emailEditText, 11);
        sViewsWithIds.put(R.id.edit_pencil_image, 12);
        sViewsWithIds.put(R.id.emailMobileErrorToast, 13);
        sViewsWithIds.put(R.id.cardPassword, 14);
        sViewsWithIds.put(R.id.passwordEditText, 15);
        sViewsWithIds.put(R.id.eye_visible, 16);
        sViewsWithIds.put(R.id.eye_invisible, 17);
        sViewsWithIds.put(R.id.password_strength_message, 18);
        // logInDob at 19 is a CardView, while log_in_date_of_birth at 20 is a MediumTextView; the
        // constructor casts each to that type.
        sViewsWithIds.put(R.id.logInDob, 19);
        sViewsWithIds.put(R.id.log_in_date_of_birth, 20);
        sViewsWithIds.put(R.id.calender_logIn, 21);
        sViewsWithIds.put(R.id.validationLl, 22);
        sViewsWithIds.put(R.id.terms_and_conditions, 23);
        sViewsWithIds.put(R.id.termsOfUseAndPrivacyPolicyCb, 24);
        sViewsWithIds.put(R.id.termsOfUseCb, 25);
        sViewsWithIds.put(R.id.and_the_cb, 26);
        sViewsWithIds.put(R.id.privacyPolicyCb, 27);
        sViewsWithIds.put(R.id.secondSection, 28);
        sViewsWithIds.put(R.id.gender_radio_group, 29);
        sViewsWithIds.put(R.id.male, 30);
        sViewsWithIds.put(R.id.female, 31);
        sViewsWithIds.put(R.id.neutral, 32);
        sViewsWithIds.put(R.id.stateName, 33);
        sViewsWithIds.put(R.id.receive_update, 34);
        sViewsWithIds.put(R.id.receive_updates_sign_up_text, 35);
        // loginButton (36) and login_button (43) are separate ids. Slot 36 is cast to
        // MediumTextView and slot 43 to the Facebook LoginButton, so swapping them would fail at
        // the cast.
        sViewsWithIds.put(R.id.loginButton, 36);
        sViewsWithIds.put(R.id.forgotPasswardTv, 37);
        sViewsWithIds.put(R.id.social_layout, 38);
        sViewsWithIds.put(R.id.social_title, 39);
        sViewsWithIds.put(R.id.social_linear, 40);
        sViewsWithIds.put(R.id.google, 41);
        sViewsWithIds.put(R.id.facebook, 42);
        sViewsWithIds.put(R.id.login_button, 43);
        sViewsWithIds.put(R.id.apple, 44);
        sViewsWithIds.put(R.id.termsOfUseAndPrivacyPolicy, 45);
        sViewsWithIds.put(R.id.termsOfUse, 46);
        sViewsWithIds.put(R.id.and_the, 47);
        sViewsWithIds.put(R.id.privacyPolicy, 48);
        sViewsWithIds.put(R.id.logo, 49);
        // The highest index is 50, so the array passed to mapBindings needs 51 slots.
        sViewsWithIds.put(R.id.rootProgressBarLogIn, 50);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * All bits are set, so a binding counts as pending before the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is one slot for the root plus the 50 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so only the flag is reset.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough for hasPendingBindings to report work.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public SignUpBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Each bindings[n] is cast to the type the layout gives the view at that index. A mismatch
        // throws ClassCastException while the binding is built. The order follows the superclass's
        // parameters, for example slot 47 first and slot 5, the StateProgressBar, last.
        super(
            bindingComponent,
            root,
            0,
            (com.lanvevan.alu.customviews.MediumTextView) bindings[47],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[26],
            (androidx.appcompat.widget.AppCompatImageView) bindings[44],
            (androidx.appcompat.widget.AppCompatImageView) bindings[3],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[4],
            (androidx.appcompat.widget.AppCompatImageView) bindings[21],
            (androidx.cardview.widget.CardView) bindings[14],
            (android.widget.FrameLayout) bindings[8],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[9],
            (androidx.appcompat.widget.AppCompatImageView) bindings[12],
            (com.lanvevan.alu.customviews.MediumEditText) bindings[11],
            (com.lanvevan.alu.customviews.NormalTextView) bindings[13],
            (androidx.appcompat.widget.AppCompatImageView) bindings[17],
            (androidx.appcompat.widget.AppCompatImageView) bindings[16],
            (androidx.appcompat.widget.AppCompatImageView) bindings[42],
            (androidx.appcompat.widget.AppCompatRadioButton) bindings[31],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[7],
            (com.lanvevan.alu.customviews.NormalTextView) bindings[37],
            (android.widget.RadioGroup) bindings[29],
            (androidx.appcompat.widget.AppCompatImageView) bindings[41],
            (android.view.View) bindings[10],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[20],
            (androidx.cardview.widget.CardView) bindings[19],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[36],
            (com.facebook.login.widget.LoginButton) bindings[43],
            (androidx.appcompat.widget.AppCompatImageView) bindings[49],
            (androidx.appcompat.widget.AppCompatRadioButton) bindings[30],
            (androidx.appcompat.widget.AppCompatRadioButton) bindings[32],
            (com.lanvevan.alu.customviews.MediumEditText) bindings[15],
            (com.lanvevan.alu.customviews.NormalTextView) bindings[18],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[48],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[27],
            (androidx.appcompat.widget.AppCompatCheckBox) bindings[34],
            (com.lanvevan.alu.customviews.NormalTextView) bindings[35],
            (android.widget.RelativeLayout) bindings[50],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[28],
            (com.lanvevan.alu.customviews.BoldTextView) bindings[6],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[1],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[38],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[40],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[39],
            (com.lanvevan.alu.customviews.NormalTextView) bindings[33],
            (androidx.appcompat.widget.AppCompatCheckBox) bindings[23],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[46],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[45],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[24],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[25],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[2],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[22],
            (com.kofigyan.stateprogressbar.StateProgressBar) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, now that the root is held in
        // rootLayout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings.
        invalidateAll();
    }
}

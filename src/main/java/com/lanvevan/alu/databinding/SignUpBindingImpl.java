/*
 * Binds a multi-section form layout (text fields, radio buttons, check boxes, social-login images
 * and a state progress bar) to typed view references, with no bound variables. A static table
 * assigns each view ID a slot in an array. The two-argument constructor has mapBindings fill a
 * 51-slot array from the view tree. The array constructor casts those slots into the superclass's
 * fields and keeps slot 0 as rootLayout. Dirty tracking is a single mDirtyFlags value shared by
 * invalidateAll, hasPendingBindings and executeBindings. The constructor sets it and schedules a
 * rebind, and the rebind only clears it.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SignUpBindingImpl extends LoginSignUpBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings resolves no included
     * bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ID to array slot, filled once when the class loads; slot 0 is not listed because
     * mapBindings places the root view there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.lanvevan.alu.R.id.sign_up_layout_step_1, 1);
        sViewsWithIds.put(com.lanvevan.alu.R.id.toolbarLayout, 2);
        sViewsWithIds.put(com.lanvevan.alu.R.id.back_log_in_btn, 3);
        sViewsWithIds.put(com.lanvevan.alu.R.id.boldTextView3, 4);
        sViewsWithIds.put(com.lanvevan.alu.R.id.your_state_progress_bar_id, 5);
        sViewsWithIds.put(com.lanvevan.alu.R.id.sign_in_text, 6);
        sViewsWithIds.put(com.lanvevan.alu.R.id.firstSection, 7);
        sViewsWithIds.put(com.lanvevan.alu.R.id.codePickerFrame, 8);
        sViewsWithIds.put(com.lanvevan.alu.R.id.countryCodeText, 9);
        sViewsWithIds.put(com.lanvevan.alu.R.id.line, 10);
        sViewsWithIds.put(com.lanvevan.alu.R.id.emailEditText, 11);
        sViewsWithIds.put(com.lanvevan.alu.R.id.edit_pencil_image, 12);
        sViewsWithIds.put(com.lanvevan.alu.R.id.emailMobileErrorToast, 13);
        sViewsWithIds.put(com.lanvevan.alu.R.id.cardPassword, 14);
        sViewsWithIds.put(com.lanvevan.alu.R.id.passwordEditText, 15);
        sViewsWithIds.put(com.lanvevan.alu.R.id.eye_visible, 16);
        sViewsWithIds.put(com.lanvevan.alu.R.id.eye_invisible, 17);
        sViewsWithIds.put(com.lanvevan.alu.R.id.password_strength_message, 18);
        sViewsWithIds.put(com.lanvevan.alu.R.id.logInDob, 19);
        sViewsWithIds.put(com.lanvevan.alu.R.id.log_in_date_of_birth, 20);
        sViewsWithIds.put(com.lanvevan.alu.R.id.calender_logIn, 21);
        sViewsWithIds.put(com.lanvevan.alu.R.id.validationLl, 22);
        sViewsWithIds.put(com.lanvevan.alu.R.id.terms_and_conditions, 23);
        sViewsWithIds.put(com.lanvevan.alu.R.id.termsOfUseAndPrivacyPolicyCb, 24);
        sViewsWithIds.put(com.lanvevan.alu.R.id.termsOfUseCb, 25);
        sViewsWithIds.put(com.lanvevan.alu.R.id.and_the_cb, 26);
        sViewsWithIds.put(com.lanvevan.alu.R.id.privacyPolicyCb, 27);
        sViewsWithIds.put(com.lanvevan.alu.R.id.secondSection, 28);
        sViewsWithIds.put(com.lanvevan.alu.R.id.gender_radio_group, 29);
        sViewsWithIds.put(com.lanvevan.alu.R.id.male, 30);
        sViewsWithIds.put(com.lanvevan.alu.R.id.female, 31);
        sViewsWithIds.put(com.lanvevan.alu.R.id.neutral, 32);
        sViewsWithIds.put(com.lanvevan.alu.R.id.stateName, 33);
        sViewsWithIds.put(com.lanvevan.alu.R.id.receive_update, 34);
        sViewsWithIds.put(com.lanvevan.alu.R.id.receive_updates_sign_up_text, 35);
        // loginButton and login_button are separate IDs with separate slots, 36 and 43; slot 36 is
        // cast to MediumTextView and slot 43 to the Facebook LoginButton, so the two must not be
        // swapped.
        sViewsWithIds.put(com.lanvevan.alu.R.id.loginButton, 36);
        sViewsWithIds.put(com.lanvevan.alu.R.id.forgotPasswardTv, 37);
        sViewsWithIds.put(com.lanvevan.alu.R.id.social_layout, 38);
        sViewsWithIds.put(com.lanvevan.alu.R.id.social_title, 39);
        sViewsWithIds.put(com.lanvevan.alu.R.id.social_linear, 40);
        sViewsWithIds.put(com.lanvevan.alu.R.id.google, 41);
        sViewsWithIds.put(com.lanvevan.alu.R.id.facebook, 42);
        sViewsWithIds.put(com.lanvevan.alu.R.id.login_button, 43);
        sViewsWithIds.put(com.lanvevan.alu.R.id.apple, 44);
        // termsOfUseAndPrivacyPolicy (45) is a different ID from termsOfUseAndPrivacyPolicyCb
        // (24), and each sibling view has its own slot as well: termsOfUse 46 against termsOfUseCb
        // 25, and privacyPolicy 48 against privacyPolicyCb 27.
        sViewsWithIds.put(com.lanvevan.alu.R.id.termsOfUseAndPrivacyPolicy, 45);
        sViewsWithIds.put(com.lanvevan.alu.R.id.termsOfUse, 46);
        sViewsWithIds.put(com.lanvevan.alu.R.id.and_the, 47);
        sViewsWithIds.put(com.lanvevan.alu.R.id.privacyPolicy, 48);
        sViewsWithIds.put(com.lanvevan.alu.R.id.logo, 49);
        sViewsWithIds.put(com.lanvevan.alu.R.id.rootProgressBarLogIn, 50);
    }
    /**
     * Holds slot 0, the root of the mapped tree; it is assigned only in the array constructor,
     * after the superclass constructor returns.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Starts at -1L, every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    /**
     * The 51 slots are the highest table slot, 50, plus one for the root at index 0; adding a view
     * ID above 50 needs this count raised, or its slot falls outside the array.
     */
    public SignUpBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    public SignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields; each cast must match the superclass parameter at the same
        // position, which follows no slot order, e.g. the first argument is slot 47 and the last
        // is slot 5, the StateProgressBar.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[47]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.lanvevan.alu.customviews.MediumEditText) bindings[11]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[37]
            , (android.widget.RadioGroup) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.view.View) bindings[10]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[36]
            , (com.facebook.login.widget.LoginButton) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[32]
            , (com.lanvevan.alu.customviews.MediumEditText) bindings[15]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[18]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[48]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[34]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[39]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (com.kofigyan.stateprogressbar.StateProgressBar) bindings[5]
            );
        // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags were already read during mapping, so clearing the root's tag does not disturb
        // the slots above.
        this.rootLayout.setTag(null);
        // Associates the root view with this binding so the binding can be found from it later.
        setRootTag(root);
        // Runs after every field is assigned, because it schedules the executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag inside the lock keeps hasPendingBindings from reading a half-updated
        // value; requestRebind is called outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for any nonzero value, e.g. 0x1 after invalidateAll; only 0, after
        // executeBindings, gives false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound variables; only the dirty flags are cleared.
        synchronized(this) {
            // Reset under the same lock so a concurrent hasPendingBindings sees either the old
            // flags or 0.
            mDirtyFlags = 0;
        }
    }
}

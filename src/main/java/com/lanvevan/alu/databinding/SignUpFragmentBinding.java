/*
 * Binds a large sign-up layout that declares no variables. The static table assigns thirty-nine
 * view ids to slots 1 to 39. The two-argument constructor has mapBindings fill a forty-entry array
 * from the inflated tree. The array constructor casts each slot to its widget type and passes the
 * views to SignUpFormBinding, keeping slot 0 as the RelativeLayout root. After construction,
 * invalidateAll() marks the binding dirty and schedules a rebind. executeBindings() then only
 * clears dirtyFlags, as there are no expressions to evaluate, and hasPendingBindings() reports
 * whether that has happened yet.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class SignUpFragmentBinding extends SignUpFormBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new android.util.SparseIntArray();
        // No included layouts carry bindings of their own, so null is passed on to mapBindings.
        includedLayouts = null;
        // Each number is a slot in the bindings array. Slots must be unique and below 40, and slot
        // 0 is left for the root.
        viewIdsMap.put(R.id.toolbarLayout, 1);
        viewIdsMap.put(R.id.imageButton, 2);
        viewIdsMap.put(R.id.boldTextView3, 3);
        viewIdsMap.put(R.id.your_state_progress_bar_id, 4);
        viewIdsMap.put(R.id.sign_up_title, 5);
        viewIdsMap.put(R.id.firstSection, 6);
        viewIdsMap.put(R.id.codePickerFrame, 7);
        viewIdsMap.put(R.id.countryCodeText, 8);
        viewIdsMap.put(R.id.line, 9);
        viewIdsMap.put(R.id.sign_emailEditText, 10);
        viewIdsMap.put(R.id.sign_up_email_icon, 11);
        viewIdsMap.put(R.id.cardPassword, 12);
        viewIdsMap.put(R.id.sign_up_password, 13);
        viewIdsMap.put(R.id.sign_eye_visible, 14);
        viewIdsMap.put(R.id.sign_up_eye_invisible, 15);
        viewIdsMap.put(R.id.signUpDob, 16);
        viewIdsMap.put(R.id.sign_up_date_of_birth, 17);
        viewIdsMap.put(R.id.calender, 18);
        viewIdsMap.put(R.id.validationLl, 19);
        viewIdsMap.put(R.id.terms_and_conditions, 20);
        viewIdsMap.put(R.id.termsOfUseAndPrivacyPolicyCb, 21);
        viewIdsMap.put(R.id.termsOfUseCb, 22);
        viewIdsMap.put(R.id.and_the_cb, 23);
        viewIdsMap.put(R.id.privacyPolicyCb, 24);
        viewIdsMap.put(R.id.social_linear, 25);
        viewIdsMap.put(R.id.google, 26);
        viewIdsMap.put(R.id.facebook, 27);
        viewIdsMap.put(R.id.login_button, 28);
        viewIdsMap.put(R.id.apple, 29);
        viewIdsMap.put(R.id.secondSection, 30);
        viewIdsMap.put(R.id.gender_radio_group, 31);
        viewIdsMap.put(R.id.male, 32);
        viewIdsMap.put(R.id.female, 33);
        viewIdsMap.put(R.id.neutral, 34);
        viewIdsMap.put(R.id.stateName, 35);
        viewIdsMap.put(R.id.receive_update, 36);
        viewIdsMap.put(R.id.receive_updates_sign_up_text, 37);
        viewIdsMap.put(R.id.loginButton, 38);
        // Slot 39 is the highest, which is why 40 is passed to mapBindings; a new id needs a new
        // slot and a larger count.
        viewIdsMap.put(R.id.progress_bar_signup, 39);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    public SignUpFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and puts each view whose id is in viewIdsMap at its
        // slot. A slot whose id is absent from the inflated layout stays null and reaches the
        // parent as null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, includedLayouts, viewIdsMap));
    }
    public SignUpFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each cast must match
        // the id mapped to that slot: the first is slot 23 (and_the_cb), the second slot 29
        // (apple), the third slot 3 (boldTextView3). A type mismatch throws ClassCastException
        // during construction, while a wrong slot of the same type compiles and silently binds the
        // wrong view.
        super(bindingComponent, root, 0,
                (com.lanvevan.alu.customviews.MediumTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.FrameLayout) bindings[7]
                , (com.lanvevan.alu.customviews.MediumTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[33]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (android.widget.RadioGroup) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.view.View) bindings[9]
                , (com.facebook.login.widget.LoginButton) bindings[28]
                , (com.lanvevan.alu.customviews.MediumTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[32]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[34]
                , (com.lanvevan.alu.customviews.MediumTextView) bindings[24]
                , (android.widget.RelativeLayout) bindings[39]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[36]
                , (com.lanvevan.alu.customviews.NormalTextView) bindings[37]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
                , (com.lanvevan.alu.customviews.MediumEditText) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (com.lanvevan.alu.customviews.NormalTextView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (com.lanvevan.alu.customviews.MediumEditText) bindings[13]
                , (com.lanvevan.alu.customviews.MediumTextView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
                , (com.lanvevan.alu.customviews.MediumTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
                , (com.lanvevan.alu.customviews.MediumTextView) bindings[22]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (com.kofigyan.stateprogressbar.StateProgressBar) bindings[4]
        );
        // Field initialisers ran once super(...) returned, so dirtyFlags is all ones until invalidateAll()
        // below sets it to 1.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already used the root's tag to place it in slot 0, so that tag is no
        // longer needed and is cleared.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings() stays true until the scheduled rebind
        // calls executeBindings().
        invalidateAll();
    }
    // Marks the binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        // Within this class dirtyFlags is accessed only under this lock, so invalidateAll(), hasPendingBindings() and executeBindings() see
        // each other's writes.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether the binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after the constructor, dirtyFlags is 1, so this returns true. Once
            // executeBindings() has set it to 0, this returns false until the next
            // invalidateAll().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    // The layout declares no variables, so none is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // No observable fields are bound.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the account settings screen's views to typed references, with no bound expressions. The
 * static id table tells ViewDataBinding.mapBindings which slot of a 46-entry array each view with
 * an id lands in. The second constructor then casts those slots into the AccountBinding parameters
 * and keeps slot 0 as the root. Construction ends with invalidateAll, which marks the binding
 * dirty and requests a rebind. executeBindings later only clears that mark, so hasPendingBindings
 * is true only between those two calls.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

/**
 * Supplies the concrete view lookup for AccountBinding: every widget handed to the superclass
 * comes out of the array built by mapBindings.
 */
public class AccountSettingsBinding extends AccountBinding {

    /**
     * Null because this layout has no included sub-layouts with bindings of their own, so
     * mapBindings creates no nested bindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its array slot. Slots run from 1 to 45 and slot 0 is the root, which
     * is why 46 is passed to mapBindings. An id added here also needs a matching cast in the array
     * constructor, or its view is collected but never handed on.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are read back as array indices. For example, R.id.SignOutButton is stored
        // at 41, and the constructor passes bindings[41] as the third view argument.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.account_edit_profile, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.passwordPlaceHolder, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.user_email, 7);
        sViewsWithIds.put(R.id.verify_mail, 8);
        sViewsWithIds.put(R.id.gender, 9);
        sViewsWithIds.put(R.id.user_gender, 10);
        sViewsWithIds.put(R.id.date_of_birth, 11);
        sViewsWithIds.put(R.id.user_dob, 12);
        sViewsWithIds.put(R.id.mobile, 13);
        sViewsWithIds.put(R.id.user_mobile, 14);
        sViewsWithIds.put(R.id.mobile_verify, 15);
        sViewsWithIds.put(R.id.editMobile, 16);
        sViewsWithIds.put(R.id.state, 17);
        sViewsWithIds.put(R.id.user_state, 18);
        sViewsWithIds.put(R.id.managePaymentOptionLl, 19);
        sViewsWithIds.put(R.id.managePaymentOptions, 20);
        sViewsWithIds.put(R.id.managePaymentOptionLine, 21);
        sViewsWithIds.put(R.id.transactionHistoryLl, 22);
        sViewsWithIds.put(R.id.account_trans_history, 23);
        sViewsWithIds.put(R.id.transactionView, 24);
        sViewsWithIds.put(R.id.active_plan, 25);
        sViewsWithIds.put(R.id.pack_type, 26);
        sViewsWithIds.put(R.id.total, 27);
        sViewsWithIds.put(R.id.discountedPrice, 28);
        sViewsWithIds.put(R.id.planStatus, 29);
        sViewsWithIds.put(R.id.setting_order_id, 30);
        sViewsWithIds.put(R.id.active_invoice, 31);
        sViewsWithIds.put(R.id.setting_start_date, 32);
        sViewsWithIds.put(R.id.setting_end_date, 33);
        sViewsWithIds.put(R.id.transaction_view_more, 34);
        sViewsWithIds.put(R.id.notificationsItem, 35);
        sViewsWithIds.put(R.id.notificatonContent, 36);
        sViewsWithIds.put(R.id.optionsRecyclerView, 37);
        sViewsWithIds.put(R.id.SubscribeNowButton, 38);
        sViewsWithIds.put(R.id.NextBillingButton, 39);
        sViewsWithIds.put(R.id.CancelSubscriptionButton, 40);
        sViewsWithIds.put(R.id.SignOutButton, 41);
        sViewsWithIds.put(R.id.delete_account_ll, 42);
        sViewsWithIds.put(R.id.delete_account, 43);
        sViewsWithIds.put(R.id.settingTopProgressBar, 44);
        sViewsWithIds.put(R.id.progress_bar_acc, 45);
    }
    /**
     * Starts with every bit set, but the constructor's own invalidateAll call replaces it with 1
     * before the constructor returns; 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * Builds a fresh array sized for the root plus the 45 views with ids, fills it from the root's
     * view tree, and delegates to the array constructor.
     */
    public AccountSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the AccountBinding parameter order, not slot order, so reordering either
     * list hands views to the wrong parameters. A slot whose view class does not match its cast
     * throws ClassCastException here.
     */
    public AccountSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this binding registers no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[11]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[9]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[26]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[45]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[33]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[30]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[32]
            , (android.widget.ProgressBar) bindings[44]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[17]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.view.View) bindings[24]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[34]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[12]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[7]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[10]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[14]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[18]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[8]
        );
        // Slot 0 holds the layout's outer FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root view carried into mapping, since the view is now held directly
        // by this field.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Comes last so that every field, including rootLayout, is assigned before a rebind is
        // requested.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only resets the dirty mask. The lock keeps this
        // reset and the write in invalidateAll from interleaving.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or from any invalidateAll until the next executeBindings
            // pass; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this layout uses; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // Leaves it to the binding framework to schedule executeBindings rather than running it
        // inline.
        requestRebind();
    }
}

/*
 * Connects a layout with 45 mapped views to its superclass's view fields and keeps one dirty flag,
 * with no variables to apply. The one-argument constructor asks mapBindings to gather the root and
 * each view that has an id into a 45-slot array, at the indexes listed in sViewsWithIds. The array
 * constructor then casts each slot to the type the superclass constructor expects. The rebind that
 * invalidateAll requests runs executeBindings, which only clears the flag. setVariable and
 * onFieldChange reject everything, so nothing here reacts to data.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class AccountManagementBinding extends AccountBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no included layouts for mapBindings to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and the highest slot, 44, fits the array length of 45 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.setting_order_id, 29);
        sViewsWithIds.put(R.id.active_invoice, 30);
        sViewsWithIds.put(R.id.setting_start_date, 31);
        sViewsWithIds.put(R.id.setting_end_date, 32);
        sViewsWithIds.put(R.id.transaction_view_more, 33);
        sViewsWithIds.put(R.id.notificationsItem, 34);
        sViewsWithIds.put(R.id.notificatonContent, 35);
        sViewsWithIds.put(R.id.optionsRecyclerView, 36);
        sViewsWithIds.put(R.id.SubscribeNowButton, 37);
        sViewsWithIds.put(R.id.NextBillingButton, 38);
        sViewsWithIds.put(R.id.CancelSubscriptionButton, 39);
        sViewsWithIds.put(R.id.SignOutButton, 40);
        sViewsWithIds.put(R.id.delete_account_ll, 41);
        sViewsWithIds.put(R.id.delete_account, 42);
        sViewsWithIds.put(R.id.settingTopProgressBar, 43);
        sViewsWithIds.put(R.id.progress_bar_acc, 44);
    }
    /**
     * The layout's root FrameLayout, read from slot 0; it has no entry in sViewsWithIds.
     */
    @NonNull
    public final FrameLayout mboundView0;

    public AccountManagementBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the array length and must stay larger than every slot in sViewsWithIds, whose
        // largest is 44.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public AccountManagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor takes the views by position, so each cast must match both the
        // view in its slot and the order of the parameters. The slots are not passed in numeric
        // order; for example, slots 39, 38, 40 and 37 come first. A wrong index throws
        // ClassCastException when the types differ, and binds the wrong view without any error
        // when they match. The 0 is the count of observed local fields, which agrees with
        // onFieldChange handling none.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[11]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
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
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[26]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[5]
            , null
            , (android.widget.RelativeLayout) bindings[44]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[32]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[29]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[31]
            , (android.widget.ProgressBar) bindings[43]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[17]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.view.View) bindings[24]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[33]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[12]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[7]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[10]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[14]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[18]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[8]
            );
        // Drops the binding tag that mapBindings read from the root, leaving the view's tag free
        // for app code.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // Java runs the dirtyFlags initializer once super(...) returns, before this line, so this
        // call leaves the flag at 1 and requests the first rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // This lock is shared with executeBindings and hasPendingBindings, so a flag written on
        // one thread is read consistently on another; requestRebind is called outside it.
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long dirtyFlags = -1;
}

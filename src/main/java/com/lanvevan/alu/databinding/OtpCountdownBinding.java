/*
 * Binds an OTP countdown layout. Six id-mapped views fill slots 1–6 of a 7-slot array and are
 * passed cast to LoginOtpBinding, and slot 0's RelativeLayout is kept as rootLayout. The
 * dirty-flag methods only set, test and clear bit 0x1, because the layout has no variables or
 * observed fields.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class OtpCountdownBinding extends LoginOtpBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The inner LinearLayoutCompat in slot 1 is passed fifth to the superclass, just before
        // the title text.
        viewsWithIds.put(R.id.sign_up_layout_step_1, 1);
        viewsWithIds.put(R.id.close, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.otp_countdown, 4);
        viewsWithIds.put(R.id.resend, 5);
        viewsWithIds.put(R.id.login, 6);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;
    public OtpCountdownBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is slot 0 for the root plus the six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public OtpCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.resend at slot 5 is cast to AppCompatTextView, while the countdown and login views
        // are MediumTextView; the casts must match the layout's view types or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 under the lock makes hasPendingBindings true until the next
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no bound expressions.
            this.dirtyFlags = 0;
        }
    }
}

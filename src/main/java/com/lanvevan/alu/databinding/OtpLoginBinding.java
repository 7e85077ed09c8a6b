/*
 * Binds a one-time-password login layout with a RelativeLayout root to LoginOtpBinding. A static
 * table gives six child ids fixed slots, mapBindings fills a seven-slot array from it, and the
 * constructor casts the slots into the parent's parameter order. Pending-binding state is a single
 * flag word, set by invalidateAll and cleared by executeBindings, since no variables are bound.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;

public class OtpLoginBinding extends LoginOtpBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 through 6 come from these ids. Slot 0, the root, is filled separately, which is why
    // mapBindings is asked for 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.otp_countdown, 4);
    sViewsWithIds.put(R.id.resend, 5);
    sViewsWithIds.put(R.id.login, 6);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Initialised to -1 so the binding reports pending work until the constructor's invalidateAll
   * sets it to 1.
   */
  public long dirtyFlags = -1;

  public OtpLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public OtpLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent order is slot 2, 6, 4, 5, 1, 3. For example, the login view in slot 6 is the
    // second argument, and the resend view in slot 5 is cast to AppCompatTextView rather than
    // MediumTextView.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (MediumTextView) bindings[6]
        , (MediumTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (LinearLayoutCompat) bindings[1]
        , (BoldTextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks ViewDataBinding to schedule a rebind, so executeBindings
    // runs at least once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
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
        // The only effect is clearing the flag; after this hasPendingBindings returns false.
        this.dirtyFlags = 0;
    }
  }

}

/*
 * Binds an OTP verification layout with a RelativeLayout root to OtpVerifyBinding2. mapBindings
 * fills a twelve-slot array using eleven listed ids plus the root in slot 0. The constructor
 * reorders those slots into the parent's parameter list, then marks everything dirty. No variables
 * or observable fields exist: setVariable and onFieldChange always return false, and
 * executeBindings only clears the dirty flag.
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
import com.lanvevan.alu.uttils.OtpEditText;

public class OtpVerifyBinding3 extends OtpVerifyBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers here are lookup positions, not the parent's argument order. For instance,
    // alt_logo is slot 11 but is passed first.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.editTextOtp, 4);
    sViewsWithIds.put(R.id.error_code, 5);
    sViewsWithIds.put(R.id.otp_countdown, 6);
    sViewsWithIds.put(R.id.resentLl, 7);
    sViewsWithIds.put(R.id.resendText, 8);
    sViewsWithIds.put(R.id.resend, 9);
    sViewsWithIds.put(R.id.verify, 10);
    sViewsWithIds.put(R.id.alt_logo, 11);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * At -1 every bit is set, so the binding is dirty from the start. invalidateAll then narrows it
   * to 1.
   */
  public long dirtyFlags = -1;

  public OtpVerifyBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public OtpVerifyBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order is slots 11, 1, 3, 4, 5, 6, 9, 8, 7, 2, 10. Slot 4 is cast to OtpEditText and
    // slot 5 to AppCompatTextView, so the layout must use exactly those view types or the cast
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[1]
        , (MediumTextView) bindings[3]
        , (OtpEditText) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (MediumTextView) bindings[6]
        , (MediumTextView) bindings[9]
        , (MediumTextView) bindings[8]
        , (LinearLayoutCompat) bindings[7]
        , (BoldTextView) bindings[2]
        , (MediumTextView) bindings[10]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable id. Every call reports the variable as unhandled and stores nothing.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable field is registered, so field changes never
    // trigger a rebind.
    return false;
  }

}

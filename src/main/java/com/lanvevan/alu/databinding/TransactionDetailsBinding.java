/*
 * Binds a transaction details layout with eleven slots. Slot 0 is the root, slot 1 the back image
 * and slot 2 the title, and slots 3 to 10 hold eight AppCompatTextView rows from billing plan to
 * billing amount. The second constructor hands the slots to TransactionDetailsBinding2, and
 * invalidateAll marks the binding dirty and requests a rebind. No variables are bound, so
 * executeBindings only clears the flag.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class TransactionDetailsBinding extends TransactionDetailsBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots are numbered in the order of this list, not in the order the parent constructor takes
    // them.
    sViewsWithIds.put(R.id.onback_transaction_details, 1);
    sViewsWithIds.put(R.id.transaction_details_title, 2);
    sViewsWithIds.put(R.id.transaction_billing_plan, 3);
    sViewsWithIds.put(R.id.transaction_billing_account, 4);
    sViewsWithIds.put(R.id.transaction_order_id, 5);
    sViewsWithIds.put(R.id.transaction_id, 6);
    sViewsWithIds.put(R.id.transaction_item_id, 7);
    sViewsWithIds.put(R.id.transaction_start_billing_date, 8);
    sViewsWithIds.put(R.id.transaction_end_billing_date, 9);
    sViewsWithIds.put(R.id.transaction_billing_amount, 10);
  }

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * -1 means pending from construction onward, 1 is set by invalidateAll, and 0 follows
   * executeBindings. Any nonzero value makes hasPendingBindings true.
   */
  public long mDirtyFlags = -1;

  public TransactionDetailsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public TransactionDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // After the back image at slot 1, the order runs account (4), amount (10), plan (3), title
    // (2), end date (9), transaction id (6), item id (7), order id (5) and start date (8). Eight
    // of these share AppCompatTextView, so swapping two of their slots would still cast without
    // error.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (com.lanvevan.alu.customviews.NormalTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}

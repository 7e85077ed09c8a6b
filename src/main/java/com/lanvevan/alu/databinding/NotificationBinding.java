/*
 * Binds a notification list layout. mapBindings walks the root view and fills a seven-slot array,
 * with slot 0 for the root and slots 1 to 6 for the ids in sViewsWithIds. The second constructor
 * hands those slots to NotificationBinding2. The layout binds no variables, so the dirty flag only
 * records whether a rebind is pending.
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

public class NotificationBinding extends NotificationBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its slot in the bindings array. Together with the root at slot 0 this
   * accounts for the 7 slots requested from mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.onback_notification, 1);
    sViewsWithIds.put(R.id.titleTv, 2);
    sViewsWithIds.put(R.id.clearAll, 3);
    sViewsWithIds.put(R.id.recyclerViewNotification, 4);
    sViewsWithIds.put(R.id.progress, 5);
    sViewsWithIds.put(R.id.itemNotFound, 6);
  }

  @NonNull
  public final LinearLayoutCompat notificationRoot;

  /**
   * Starts at -1 so that hasPendingBindings is true before anything runs. 0 means nothing is
   * pending.
   */
  public long mDirtyFlags = -1;

  public NotificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public NotificationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not in slot order. For example, clearAll
    // at slot 3 goes first as an AppCompatImageView and itemNotFound at slot 6 goes second. A view
    // of a different class in the layout would fail its cast here.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3], (com.lanvevan.alu.customviews.NormalTextView) bindings[6], (android.widget.ImageView) bindings[1], (android.widget.ProgressBar) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[4], (com.lanvevan.alu.customviews.MediumTextView) bindings[2]);
    this.notificationRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.notificationRoot.setTag(null);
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

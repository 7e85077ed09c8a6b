/*
 * Binds the notification screen's six id-mapped views, which are back button, title, clear-all
 * icon, list, progress bar and empty-state text, into slots 1–6 of a 7-slot array. It hands them,
 * cast, to NotificationBinding2 and keeps the root LinearLayoutCompat from slot 0. With no
 * variables or observed fields, the dirty-flag methods only set, test and clear bit 0x1.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class ActivityNotificationBinding extends NotificationBinding2 {

    /**
     * No include children, so every slot comes from viewsWithIds or the root's tag.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.onback_notification, 1);
        viewsWithIds.put(R.id.titleTv, 2);
        viewsWithIds.put(R.id.clearAll, 3);
        viewsWithIds.put(R.id.recyclerViewNotification, 4);
        viewsWithIds.put(R.id.progress, 5);
        viewsWithIds.put(R.id.itemNotFound, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public long dirtyFlags = -1;
    public ActivityNotificationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is slot 0 for the root plus the six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public ActivityNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order. For example, R.id.clearAll is slot 3
        // but comes first as an AppCompatImageView, and the RecyclerView at slot 4 comes fifth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass once the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Holds the lock so the long flag is read consistently with writes made in
            // invalidateAll and executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}

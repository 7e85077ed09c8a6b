package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

/**
 * Binding for a notification card layout with eight id-bearing views and no bound variables.
 */
public class NotifyItemBinding extends NotificationCardLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Every bit is set at start, so hasPendingBindings() is true until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.root_layout_notify_item_layout, 1);
        sViewsWithIds.put(R.id.notify_btn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.arrow_expand, 4);
        sViewsWithIds.put(R.id.isExpandableNotifiy, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.description, 8);
    }

    public NotifyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at index 0 plus ids 1 to 8 from the static block. The count must grow
        // with the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public NotifyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Three plain View, two
        // LinearLayoutCompat and two MediumTextView slots mean a swapped index compiles but binds
        // the wrong view.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (View) bindings[7]
                , (MediumTextView) bindings[8]
                , (LinearLayoutCompat) bindings[5]
                , (LinearLayoutCompat) bindings[2]
                , (CardView) bindings[1]
                , (MediumTextView) bindings[3]
                , (View) bindings[6]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Clears the dirty flags; this layout has no bound variables.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // This layout declares no variables, so none can be set.
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    // No observable fields are bound, so no change needs a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Fills the superclass's views from a layout that holds only a toolbar LinearLayout and a back
 * image, using a three-slot mapBindings array. The superclass's first view parameter receives
 * null, so that field is null for this layout and any code reaching it must check for null.
 * Rebinding uses the same dirty-flag cycle as the other concrete bindings.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class ToolbarOnBackBinding extends LinkAmazonPayBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbarLayout, 1);
        viewsWithIds.put(R.id.onBackLink, 2);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public ToolbarOnBackBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3: the root in slot 0, toolbarLayout in slot 1, onBackLink in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ToolbarOnBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is a literal null, not a slot; bindings[2] (onBackLink) and
        // bindings[1] (toolbarLayout) fill the next two.
        super(bindingComponent, root, 0
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // rootLayout is this class's own field, separate from the three superclass arguments.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind so the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

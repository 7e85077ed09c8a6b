/*
 * Binds a layout that declares no variables. The static table maps three view ids to slots in a
 * four-entry array. The first constructor fills that array from the inflated view tree, and the
 * second passes slots 1 to 3 to the parent as typed views and keeps slot 0 as the root. dirtyFlags
 * is guarded by the object lock: invalidateAll() sets it to 1, hasPendingBindings() reads it, and
 * executeBindings() clears it and binds nothing else.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class CountryPickerBinding2 extends CountryPickerBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new android.util.SparseIntArray();
        // Null means the layout has no included layouts with bindings of their own.
        includedLayouts = null;
        viewIdsMap.put(R.id.imageButton_about_back, 1);
        viewIdsMap.put(R.id.countySearch, 2);
        // Slot numbers index the bindings array; the highest, 3, must stay below the count of 4
        // passed to mapBindings.
        viewIdsMap.put(R.id.countryList, 3);
    }

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public CountryPickerBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
    }
    public CountryPickerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.lanvevan.alu.customviews.MediumEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        // Slot 0 is the layout root, which viewIdsMap never lists.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Marks the binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether the binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // This layout observes no fields.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

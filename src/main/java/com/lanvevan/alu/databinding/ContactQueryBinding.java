/*
 * Binds an inflated view tree to ContactUsFormBinding's fields. The static indexByViewId table
 * gives each view id a slot, ViewDataBinding.mapBindings fills an array by those slots, and the
 * three-argument constructor casts slots 1 to 29 into the super constructor while keeping slot 0
 * as the root RelativeLayout. No values are written to views. dirtyFlags only records whether a
 * rebind is pending: invalidateAll() sets it to 1 and requests a rebind, and executeBindings()
 * resets it to 0.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumEditText;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalEditText;
import com.lanvevan.alu.customviews.NormalTextView;

public class ContactQueryBinding extends ContactUsFormBinding {

    //Views Ids
    public final static ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Index 0 is absent from this table because the constructor reads bindings[0] as the root
     * layout.
     */
    public final static SparseIntArray indexByViewId;

    static {
        // Filled once when the class loads, before any constructor can hand it to mapBindings.
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.textQuestion, 1);
        indexByViewId.put(R.id.selectQueryLayout, 2);
        indexByViewId.put(R.id.selectQuery, 3);
        indexByViewId.put(R.id.selectQueryDropDown, 4);
        indexByViewId.put(R.id.selectQueryMandatoryField, 5);
        indexByViewId.put(R.id.selectPaymentModeLayout, 6);
        indexByViewId.put(R.id.selectPaymentMode, 7);
        indexByViewId.put(R.id.selectPaymentModeDropDown, 8);
        indexByViewId.put(R.id.selectPaymentModeMandatoryField, 9);
        indexByViewId.put(R.id.otherPaymentModeLayout, 10);
        indexByViewId.put(R.id.otherPaymentMode, 11);
        indexByViewId.put(R.id.otherPaymentModeDropDown, 12);
        indexByViewId.put(R.id.otherQueryTypeLayout, 13);
        indexByViewId.put(R.id.otherQueryType, 14);
        indexByViewId.put(R.id.otherQueryTypeDropDown, 15);
        indexByViewId.put(R.id.otherQueryTypeMandatoryField, 16);
        indexByViewId.put(R.id.otherQueryEmailId, 17);
        indexByViewId.put(R.id.otherQueryEmailIdMandatoryField, 18);
        indexByViewId.put(R.id.uploaded_image, 19);
        indexByViewId.put(R.id.upload_image_show, 20);
        indexByViewId.put(R.id.attachmentLl, 21);
        // Example: R.id.attachScreenShot maps to slot 22, and bindings[22] becomes the first view
        // argument to the super constructor, cast to MediumTextView.
        indexByViewId.put(R.id.attachScreenShot, 22);
        indexByViewId.put(R.id.maxSizeText, 23);
        indexByViewId.put(R.id.startToWrite, 24);
        indexByViewId.put(R.id.textCounter, 25);
        indexByViewId.put(R.id.max_range_toast, 26);
        indexByViewId.put(R.id.disclaimer, 27);
        indexByViewId.put(R.id.submit, 28);
        // 29 is the highest slot, so the array from mapBindings needs a length of at least 30.
        indexByViewId.put(R.id.progress_bar_contact, 29);
    }

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings() returns true until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    public ContactQueryBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length and must exceed every slot in indexByViewId; the filled array
        // then goes to the three-argument constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, indexByViewId));
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written here, so a rebind only resets the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writes in executeBindings() and invalidateAll(), so updates from another thread
        // are visible.
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        // Reached only when dirtyFlags is 0, from executeBindings() until the next
        // invalidateAll().
        return false;
    }

    // Marks the binding dirty, then calls requestRebind().
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind() runs after the lock is released, not while holding it.
        requestRebind();
    }

    /**
     * Expects the slot array from mapBindings; an id not found in the tree leaves its slot null,
     * and a view whose class differs from its cast throws ClassCastException.
     */
    public ContactQueryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. Arguments follow the super
        // constructor's parameter order, not slot order: slot 22 comes first and slot 1 is third
        // from last.
        super(bindingComponent, root, 0
                , (MediumTextView) bindings[22]
                , (LinearLayoutCompat) bindings[21]
                , (NormalTextView) bindings[27]
                , (MediumTextView) bindings[26]
                , (NormalTextView) bindings[23]
                , (AppCompatSpinner) bindings[11]
                , (AppCompatImageView) bindings[12]
                , (RelativeLayout) bindings[10]
                , (NormalEditText) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatSpinner) bindings[14]
                , (AppCompatImageView) bindings[15]
                , (RelativeLayout) bindings[13]
                , (AppCompatTextView) bindings[16]
                , (RelativeLayout) bindings[29]
                , (AppCompatSpinner) bindings[7]
                , (AppCompatImageView) bindings[8]
                , (RelativeLayout) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatSpinner) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (MediumEditText) bindings[24]
                , (MediumTextView) bindings[28]
                , (MediumTextView) bindings[25]
                , (MediumTextView) bindings[1]
                , (RecyclerView) bindings[20]
                , (MediumTextView) bindings[19]
        );
        // Slot 0 holds the root layout; it must be a RelativeLayout or the cast throws.
        this.rootLayout = (RelativeLayout) bindings[0];
        // The view is already stored in rootLayout, so its tag is no longer needed to locate it
        // and is reset to null.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Runs last, once every field is set, so the rebind it requests sees a fully built
        // binding; it moves dirtyFlags from -1 to 1.
        invalidateAll();
    }

}

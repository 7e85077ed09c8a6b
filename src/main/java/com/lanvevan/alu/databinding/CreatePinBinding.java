/*
 * Binds a layout with fifteen id-mapped views plus its root to the view fields of
 * ParentalControlBinding. The short constructor has mapBindings walk the inflated view tree and
 * fill a sixteen-slot array at the indices set in sViewsWithIds. The long constructor casts each
 * slot, hands the views to the superclass, keeps slot 0 as rootLayout, stores the binding on the
 * root and schedules a first rebind. The layout declares no variables and observes no fields, so a
 * rebind only clears dirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.uttils.OtpEditText;

/**
 * The type Create pin binding.
 */
public class CreatePinBinding extends ParentalControlBinding {

    /**
     * Null because the layout binds no included layouts; mapBindings receives it unchanged.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * Maps a view id to its slot in the bindings array, with slot 0 left for the root. For example
     * R.id.current_pin maps to 5, so that view arrives as bindings[5] and is cast to
     * LinearLayoutCompat below.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll lowers it to 1; any nonzero value
     * counts as a pending rebind.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.onback_parental, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.create_pin_title, 3);
        sViewsWithIds.put(R.id.otpLayout, 4);
        sViewsWithIds.put(R.id.current_pin, 5);
        sViewsWithIds.put(R.id.parental_current_pin, 6);
        sViewsWithIds.put(R.id.enter_pin, 7);
        sViewsWithIds.put(R.id.parental_pin, 8);
        sViewsWithIds.put(R.id.confirm_pin, 9);
        sViewsWithIds.put(R.id.parental_confirm_pin, 10);
        sViewsWithIds.put(R.id.viewing_restriction, 11);
        sViewsWithIds.put(R.id.restriction_list, 12);
        sViewsWithIds.put(R.id.description, 13);
        sViewsWithIds.put(R.id.set_parental_lock, 14);
        sViewsWithIds.put(R.id.progress_bar_activity_parental, 15);
    }

    /**
     * Instantiates a new Create pin binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public CreatePinBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one more than the largest index (15) in sViewsWithIds, so every
        // mapped view has a slot.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public CreatePinBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids, not the slot numbers:
        // confirm_pin (9) comes first. Each cast must match the view's real class, or inflation
        // fails with ClassCastException.
        super(bindingComponent, root, 0
                , (MediumTextView) bindings[9]
                , (MediumTextView) bindings[3]
                , (LinearLayoutCompat) bindings[5]
                , (MediumTextView) bindings[13]
                , (MediumTextView) bindings[7]
                , (ImageView) bindings[1]
                , (CardView) bindings[4]
                , (OtpEditText) bindings[10]
                , (OtpEditText) bindings[6]
                , (OtpEditText) bindings[8]
                , (ProgressBar) bindings[15]
                , (RecyclerView) bindings[12]
                , (MediumTextView) bindings[14]
                , (MediumTextView) bindings[2]
                , (MediumTextView) bindings[11]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag records this binding against root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs only after every field is assigned, so the scheduled executeBindings sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that executeBindings and hasPendingBindings take, since
            // they can run on another thread.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag is the whole rebind, after
            // which hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }

}

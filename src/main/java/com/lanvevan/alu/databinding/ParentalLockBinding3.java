/*
 * Wires a parental restriction layout to typed fields held by the parent. mapBindings fills an
 * eight-slot array, and the constructor casts slots 1 to 7 (an ImageView, a CardView, a
 * ProgressBar, a RecyclerView and three text views) and passes them up. The root RelativeLayout in
 * slot 0 stays in this class. A dirty flag reports pending work until executeBindings clears it.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public class ParentalLockBinding3 extends ParentalRestrictionBinding {

	public final @NonNull RelativeLayout rootLayout;
	public long dirtyFlags = -1L;
	
	public ParentalLockBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
		// If a listed id is absent from the inflated layout, mapBindings leaves its slot null and
		// that null is passed on.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	public ParentalLockBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings ){
		// Slot 7 (R.id.progress_bar_activity_parental) is passed third, ahead of slot 5, matching
		// the parent's parameter order rather than the id table.
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (CardView) bindings[4]
			, (ProgressBar) bindings[7]
			, (RecyclerView) bindings[5]
			, (MediumTextView) bindings[6]
			, (MediumTextView) bindings[2]
			, (MediumTextView) bindings[3]
			);
	
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);

			
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.onback_parental, 1	);
		sViewsWithIds.put(R.id.titleTv, 2	);
		sViewsWithIds.put(R.id.viewingTitle, 3	);
		sViewsWithIds.put(R.id.otpLayout, 4	);
		sViewsWithIds.put(R.id.restriction_list, 5	);
		sViewsWithIds.put(R.id.set_parental_lock, 6	);
		sViewsWithIds.put(R.id.progress_bar_activity_parental, 7	);
	}
}

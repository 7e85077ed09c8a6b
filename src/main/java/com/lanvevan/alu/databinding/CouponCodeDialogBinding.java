/*
 * Maps a coupon code dialog layout onto the parent's typed view fields. mapBindings fills a
 * six-element array, with index 0 as the root RelativeLayout and indices 1 to 5 as the views whose
 * ids are listed in sViewsWithIds. The constructor hands those views to the parent in the parent's
 * own argument order, then marks everything dirty. executeBindings binds nothing and just resets
 * the flag.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalEditText;

public class CouponCodeDialogBinding extends ApplyCouponBinding {

	public final @NonNull RelativeLayout rootLayout;
	public long dirtyFlags = -1L;
	
	public CouponCodeDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

	public CouponCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings ){
		// Arguments are not in slot order: slot 5 (R.id.alt_logo) comes first and slot 2
		// (R.id.title) comes last.
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[5]
			, (AppCompatImageView) bindings[1]
			, (NormalEditText) bindings[3]
			, (MediumTextView) bindings[4]
			, (MediumTextView) bindings[2]
			);
	
		this.rootLayout = (RelativeLayout) bindings[0];
		// Clears the root's plain view tag, and setRootTag then links this binding to root so it
		// can be looked up from that view.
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
		sViewsWithIds.put(R.id.close, 1	);
		sViewsWithIds.put(R.id.title, 2	);
		sViewsWithIds.put(R.id.coupon_code, 3	);
		sViewsWithIds.put(R.id.submit, 4	);
		sViewsWithIds.put(R.id.alt_logo, 5	);
	}
}

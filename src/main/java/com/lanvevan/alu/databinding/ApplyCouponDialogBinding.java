/*
 * Binds a coupon dialog layout to typed view fields. The two-argument constructor has mapBindings
 * walk the view tree into a six-slot array. The three-argument constructor hands slots 1 to 5 to
 * the parent class and keeps slot 0 as the root layout. A single dirty bit tracks whether a rebind
 * is pending, and since no expressions are evaluated, executeBindings only clears that bit.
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

public class ApplyCouponDialogBinding extends ApplyCouponBinding {

	public final @NonNull RelativeLayout rootLayout;
	/**
	 * All bits are set until the constructor calls invalidateAll, which narrows the value to bit
	 * 0.
	 */
	public long dirtyFlags = -1L;
	
	public ApplyCouponDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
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

	public ApplyCouponDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings ){
		// Slot numbers follow sViewsWithIds, so R.id.close in slot 1 becomes the second image view
		// argument.
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[5]
			, (AppCompatImageView) bindings[1]
			, (NormalEditText) bindings[3]
			, (MediumTextView) bindings[4]
			, (MediumTextView) bindings[2]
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
		sViewsWithIds.put(R.id.close, 1	);
		sViewsWithIds.put(R.id.title, 2	);
		sViewsWithIds.put(R.id.coupon_code, 3	);
		sViewsWithIds.put(R.id.submit, 4	);
		sViewsWithIds.put(R.id.alt_logo, 5	);
	}
}

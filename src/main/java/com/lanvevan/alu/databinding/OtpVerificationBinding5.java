/*
 * Exposes the views of an OTP verification layout as typed fields through its parent class. The
 * two-argument constructor has mapBindings gather nine views, the root plus eight ids. The
 * three-argument constructor casts slots 1 to 8 to their widget types, including an OtpEditText in
 * slot 4, before marking a rebind pending. Rebinding only resets dirtyFlags, since the layout has
 * no bound expressions.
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
import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.uttils.OtpEditText;

public class OtpVerificationBinding5 extends OtpVerificationBinding4 {

	public final @NonNull RelativeLayout rootLayout;
	public long dirtyFlags = -1L;
	
	public OtpVerificationBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Any nonzero value counts as pending, and bit 0 is the only bit this class sets.
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				// True from construction until the first executeBindings, because the constructor
				// ends with invalidateAll.
				return true;
			}
		}
		return false;
	}

	public OtpVerificationBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings ){
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[1]
			, (MediumTextView) bindings[3]
			, (OtpEditText) bindings[4]
			, (MediumTextView) bindings[5]
			, (MediumTextView) bindings[6]
			, (MediumTextView) bindings[7]
			, (BoldTextView) bindings[2]
			, (MediumTextView) bindings[8]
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
		// Slot 2 is the BoldTextView passed as the seventh view argument to the parent.
		sViewsWithIds.put(R.id.title, 2	);
		sViewsWithIds.put(R.id.content, 3	);
		sViewsWithIds.put(R.id.editTextOtp, 4	);
		sViewsWithIds.put(R.id.error_code, 5	);
		sViewsWithIds.put(R.id.otp_countdown, 6	);
		sViewsWithIds.put(R.id.resend, 7	);
		sViewsWithIds.put(R.id.verify, 8	);
	}
}

/*
 * Binds a password reset success layout. mapBindings collects the root and seven id-tagged views
 * into an eight-slot array. The constructor casts slots 1 to 7 into three AppCompatImageViews and
 * four MediumTextViews for the parent class, then requests a first rebind. The only binding state
 * is dirtyFlags, which invalidateAll sets and executeBindings clears.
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

public class PasswordResetSuccessBinding extends CreateNewPasswordBinding {

	public final @NonNull RelativeLayout rootLayout;
	public long dirtyFlags = -1L;
	
	public PasswordResetSuccessBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		// Requests the rebind after the flag is set and outside the lock, so the lock is not held
		// while the rebind is scheduled.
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

	public PasswordResetSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings ){
		// The first argument is slot 7, R.id.alt_logo, and the second is slot 1, R.id.close.
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[7]
			, (AppCompatImageView) bindings[1]
			, (MediumTextView) bindings[6]
			, (MediumTextView) bindings[4]
			, (MediumTextView) bindings[5]
			, (AppCompatImageView) bindings[3]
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
		sViewsWithIds.put(R.id.successIcon, 3	);
		sViewsWithIds.put(R.id.description, 4	);
		sViewsWithIds.put(R.id.resend, 5	);
		sViewsWithIds.put(R.id.createNewPassword, 6	);
		sViewsWithIds.put(R.id.alt_logo, 7	);
	}
}

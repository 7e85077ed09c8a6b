/*
 * Binds an OTP entry layout to the fields of SignUpOtpBinding: a close image, a title, a content
 * text, a code input, an error text, a countdown, a resend row and a submit view. Eleven ids take
 * slots 1 to 11, and mapBindings fills a twelve-slot array. The array constructor casts each slot
 * into the superclass, and then invalidateAll queues a rebind that only clears the flags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.uttils.OtpEditText;

public class OtpVerifyBinding extends SignUpOtpBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray	sViewsWithIds = new SparseIntArray();
	static
		{
			sViewsWithIds.put(R.id.close, 1);
			sViewsWithIds.put(R.id.title, 2);
			sViewsWithIds.put(R.id.content, 3);
			// editTextOtp, slot 4, is cast to the app's OtpEditText and error_code, slot 5, to
			// AppCompatTextView, so both layout tags must match those classes.
			sViewsWithIds.put(R.id.editTextOtp, 4);
			sViewsWithIds.put(R.id.error_code, 5);
			sViewsWithIds.put(R.id.otp_countdown, 6);
			sViewsWithIds.put(R.id.resentLl, 7);
			sViewsWithIds.put(R.id.resendText, 8);
			sViewsWithIds.put(R.id.resend, 9);
			sViewsWithIds.put(R.id.submit, 10);
			sViewsWithIds.put(R.id.alt_logo, 11);
		}

	/**
	 * Every bit is set at the start, so hasPendingBindings() returns true until executeBindings() first clears it.
	 */
	public	long	mDirtyFlags = -1L;
	@NonNull
	public final RelativeLayout rootView;

	public OtpVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
		{
			// 12 is the eleven ids above plus root slot 0.
			this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
		}
	// no bound variables: only the dirty flags are cleared
	@Override
	public void executeBindings()
		{
			synchronized (this)
				{
					mDirtyFlags = 0x0L;
				}
		}

	@Override
	public boolean hasPendingBindings()
		{
			synchronized (this)
				{
					if (mDirtyFlags != 0)
						{
							return true;
						}
				}
			return false;
		}
	// marks everything dirty and requests a rebind
	@Override
	public void invalidateAll()
		{
			synchronized (this)
				{
					mDirtyFlags = 0x1L;
				}
			requestRebind();
		}

	public OtpVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
		{
			// Follows SignUpOtpBinding's parameter order: the logo in slot 11 first, resend in
			// slot 9 ahead of resendText in slot 8, and the title in slot 2 last.
			super(bindingComponent, root, 0
				, (AppCompatImageView)bindings[11]
				, (AppCompatImageView)bindings[1]
				, (MediumTextView)bindings[3]
				, (OtpEditText)bindings[4]
				, (AppCompatTextView)bindings[5]
				, (MediumTextView)bindings[6]
				, (MediumTextView)bindings[9]
				, (MediumTextView)bindings[8]
				, (LinearLayoutCompat)bindings[7]
				, (MediumTextView)bindings[10]
				, (BoldTextView)bindings[2]
				);
			this.rootView = (RelativeLayout)bindings[0];
			this.rootView.setTag(null);
			setRootTag(root);
			// Last step, after the fields and the root tag are set, so the queued rebind sees a
			// fully built binding.
			invalidateAll();
		}

}

/*
 * Binds a login dialog layout to the fields of MobileLoginBinding: a close image, title and
 * content text, a country code picker inside a frame, and further text and image views. Nine ids
 * take slots 1 to 9 beside the root slot 0, and the array constructor casts the filled slots into
 * the superclass. This binding also overrides setVariable and onFieldChange, and both of them
 * accept nothing.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class MobileLoginBinding2 extends MobileLoginBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray	sViewsWithIds = new SparseIntArray();
	static
		{
			sViewsWithIds.put(R.id.close, 1);
			sViewsWithIds.put(R.id.title, 2);
			sViewsWithIds.put(R.id.content, 3);
			sViewsWithIds.put(R.id.codePickerFrame, 4);
			// ccp, slot 5, is cast to the rilixtech CountryCodePicker in the constructor below, so
			// the layout must use that widget at this id.
			sViewsWithIds.put(R.id.ccp, 5);
			sViewsWithIds.put(R.id.emailEditText, 6);
			sViewsWithIds.put(R.id.mobile_login, 7);
			sViewsWithIds.put(R.id.sendVerificationCode, 8);
			sViewsWithIds.put(R.id.alt_logo, 9);
		}

	public	long	mDirtyFlags = -1L;
	@NonNull
	public final RelativeLayout rootView;

	public MobileLoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
		{
			this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
	/**
	 * Returns false for every variableId, reporting that this binding has no variable to set; the
	 * call changes no state.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable)
		{
			return false;
		}

	/**
	 * With localFieldCount 0 no observable is registered, and returning false means a field change
	 * never triggers a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
		{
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

	public MobileLoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
		{
			// Parameter order of MobileLoginBinding: the logo in slot 9 comes first and the title
			// in slot 2 comes last.
			super(bindingComponent, root, 0
				, (AppCompatImageView)bindings[9]
				, (CountryCodePicker)bindings[5]
				, (AppCompatImageView)bindings[1]
				, (FrameLayout)bindings[4]
				, (MediumTextView)bindings[3]
				, (MediumTextView)bindings[6]
				, (AppCompatImageView)bindings[7]
				, (MediumTextView)bindings[8]
				, (MediumTextView)bindings[2]
				);
			this.rootView = (RelativeLayout)bindings[0];
			this.rootView.setTag(null);
			setRootTag(root);
			invalidateAll();
		}

}

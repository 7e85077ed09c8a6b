/*
 * Binds a warning dialog layout to the fields of WarningDialogBinding: close and warning icons, a
 * content text, cancel and reset views, and a logo. Six ids map to slots 1 to 6, and the array
 * constructor casts them into the superclass. Construction ends by marking the binding dirty and
 * requesting a rebind that only clears the flags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;

public class ResetWarningBinding extends WarningDialogBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray	sViewsWithIds = new SparseIntArray();
	static
		{
			sViewsWithIds.put(R.id.close, 1);
			// warningIcon is cast below to a plain ImageView, while close and alt_logo are cast to
			// AppCompatImageView; each cast must match the layout.
			sViewsWithIds.put(R.id.warningIcon, 2);
			sViewsWithIds.put(R.id.content, 3);
			sViewsWithIds.put(R.id.cancel, 4);
			sViewsWithIds.put(R.id.reset, 5);
			sViewsWithIds.put(R.id.alt_logo, 6);
		}

	public	long	mDirtyFlags = -1L;
	@NonNull
	public final RelativeLayout rootView;

	public ResetWarningBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
		{
			// 7 slots: the root at 0 and the six ids above.
			this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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

	public ResetWarningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
		{
			// Parameter order of WarningDialogBinding: logo slot 6, cancel 4, close 1, content 3,
			// reset 5, icon 2.
			super(bindingComponent, root, 0
				, (AppCompatImageView)bindings[6]
				, (MediumTextView)bindings[4]
				, (AppCompatImageView)bindings[1]
				, (NormalTextView)bindings[3]
				, (MediumTextView)bindings[5]
				, (ImageView)bindings[2]
				);
			this.rootView = (RelativeLayout)bindings[0];
			this.rootView.setTag(null);
			setRootTag(root);
			invalidateAll();
		}

}

/*
 * Binds a download dialog layout, made of a close image, three text views and a logo, to the
 * fields of DownloadDialogBinding. Its ids map to slots 1 to 5, and the array constructor casts
 * those slots into the superclass. Construction ends by marking the binding dirty and requesting a
 * rebind that only resets the flags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public class DownloadDialogBinding2 extends DownloadDialogBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray	sViewsWithIds = new SparseIntArray();
	static
		{
			sViewsWithIds.put(R.id.close, 1);
			sViewsWithIds.put(R.id.content, 2);
			sViewsWithIds.put(R.id.downloadNow, 3);
			sViewsWithIds.put(R.id.ok, 4);
			sViewsWithIds.put(R.id.logo, 5);
		}

	public	long	mDirtyFlags = -1L;
	@NonNull
	public final RelativeLayout rootView;

	public DownloadDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
		{
			// Size 6 covers slot 0 for the root and the five ids above; adding an id to the table
			// needs this count raised as well.
			this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

	public DownloadDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
		{
			// Arguments follow DownloadDialogBinding's parameter order, which puts the logo in
			// slot 5 ahead of ok in slot 4.
			super(bindingComponent, root, 0
				, (AppCompatImageView)bindings[1]
				, (MediumTextView)bindings[2]
				, (MediumTextView)bindings[3]
				, (AppCompatImageView)bindings[5]
				, (MediumTextView)bindings[4]
				);
			this.rootView = (RelativeLayout)bindings[0];
			this.rootView.setTag(null);
			setRootTag(root);
			invalidateAll();
		}

}

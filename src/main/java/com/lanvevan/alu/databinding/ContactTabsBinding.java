/*
 * Binds a tabbed layout of an image button, a text view, a TabLayout and a ViewPager, none of them
 * tied to data, to the fields of TabbedPagerBinding. The id table and mapBindings produce a
 * five-slot array, and the array constructor casts each slot into the superclass. At the end,
 * invalidateAll schedules a rebind that only clears the flags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;
import com.google.android.material.tabs.TabLayout;

public class ContactTabsBinding extends TabbedPagerBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray	sViewsWithIds = new SparseIntArray();
	static
		{
			sViewsWithIds.put(R.id.imageButton_contact, 1);
			sViewsWithIds.put(R.id.boldTextView3, 2);
			sViewsWithIds.put(R.id.tabLayoutContact, 3);
			sViewsWithIds.put(R.id.viewPagerContact, 4);
		}

	public	long	mDirtyFlags = -1L;
	@NonNull
	public final ConstraintLayout rootView;

	public ContactTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
		{
			// Five slots: index 0 for the root plus one for each of the four ids registered above.
			this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
					// Any set bit counts, so both the initial -1 and the 1 written by invalidateAll() report
					// pending changes.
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

	public ContactTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
		{
			// The order follows TabbedPagerBinding's constructor parameters: slot 2, the text
			// view, comes before slot 1, the image. A cast that does not match the layout fails at
			// runtime with ClassCastException.
			super(bindingComponent, root, 0
				, (MediumTextView)bindings[2]
				, (AppCompatImageView)bindings[1]
				, (TabLayout)bindings[3]
				, (ViewPager)bindings[4]
				);
			this.rootView = (ConstraintLayout)bindings[0];
			this.rootView.setTag(null);
			setRootTag(root);
			// Runs last, so the flags read 1 and a rebind is queued only after every field and the
			// root tag are set.
			invalidateAll();
		}

}

/*
 * Binds a yes/no dialog layout that has no data variables to the view fields of
 * YesNoAlertDialogBinding. The static table maps each view id to a slot, and mapBindings fills an
 * array from the inflated root. The second constructor then casts every slot into the superclass
 * fields. Construction ends with invalidateAll, which queues one executeBindings pass that only
 * resets the dirty flags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;

public class ConfirmDialogBinding2 extends YesNoAlertDialogBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray	sViewsWithIds = new SparseIntArray();
	static
		{
			// Ids take slots 1 upward and slot 0 holds the root, so these nine ids give the array
			// size of 10 passed below.
			sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
			sViewsWithIds.put(R.id.close, 2);
			sViewsWithIds.put(R.id.headerLayout, 3);
			sViewsWithIds.put(R.id.headerTv, 4);
			sViewsWithIds.put(R.id.alertTitle, 5);
			sViewsWithIds.put(R.id.buttonLayout, 6);
			sViewsWithIds.put(R.id.no, 7);
			sViewsWithIds.put(R.id.yes, 8);
			sViewsWithIds.put(R.id.alt_logo, 9);
		}

	public	long	mDirtyFlags = -1L;
	@NonNull
	public final RelativeLayout rootView;

	public ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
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

	public ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
		{
			// Slots are passed in the superclass's parameter order, not index order, for example
			// title slot 5 first and yes slot 8 last. A view that is not of its cast type fails
			// here with ClassCastException.
			super(bindingComponent, root, 0
				, (MediumTextView)bindings[5]
				, (AppCompatImageView)bindings[9]
				, (LinearLayoutCompat)bindings[6]
				, (AppCompatImageView)bindings[2]
				, (LinearLayoutCompat)bindings[3]
				, (BoldTextView)bindings[4]
				, (MediumTextView)bindings[7]
				, (LinearLayoutCompat)bindings[1]
				, (MediumTextView)bindings[8]
				);
			this.rootView = (RelativeLayout)bindings[0];
			// The layout's binding tag on the root is cleared, then setRootTag records this
			// binding on root so it can later be looked up from the view.
			this.rootView.setTag(null);
			setRootTag(root);
			invalidateAll();
		}

}

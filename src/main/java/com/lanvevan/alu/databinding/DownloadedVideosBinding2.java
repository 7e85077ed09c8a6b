/*
 * Binds the downloaded-videos layout to the fields of DownloadedVideosBinding: an empty-state
 * panel, a season header, a checkbox row, a list, progress bars and a delete button. The fourteen
 * ids in the static table get slots 1 to 14, and mapBindings fills a fifteen-slot array from the
 * root. The array constructor then casts each slot into the superclass. No data variables are
 * bound, so the rebind requested at the end of construction only clears mDirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;
import com.lanvevan.alu.customviews.ThinTextView;

public class DownloadedVideosBinding2 extends DownloadedVideosBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray	sViewsWithIds = new SparseIntArray();
	static
		{
			// Slot numbers here must match the indices read in the array constructor below; for
			// example deleteVideoProgressBar is slot 14 and is cast there as a RelativeLayout.
			sViewsWithIds.put(R.id.noRecordFoundLinearLayout, 1);
			sViewsWithIds.put(R.id.emptyViewTextView, 2);
			sViewsWithIds.put(R.id.recommendedTitleHintTv, 3);
			sViewsWithIds.put(R.id.seasonNameLl, 4);
			sViewsWithIds.put(R.id.seasonNameText, 5);
			sViewsWithIds.put(R.id.seasonTitleText, 6);
			sViewsWithIds.put(R.id.checkboxLayout, 7);
			sViewsWithIds.put(R.id.checkBoxTv, 8);
			sViewsWithIds.put(R.id.checkBox, 9);
			sViewsWithIds.put(R.id.downloadedVideosRv, 10);
			sViewsWithIds.put(R.id.loadMoreProgressbar, 11);
			sViewsWithIds.put(R.id.progressBarDownloads, 12);
			sViewsWithIds.put(R.id.deleteButton, 13);
			sViewsWithIds.put(R.id.deleteVideoProgressBar, 14);
		}

	/**
	 * -1L sets every bit, so hasPendingBindings() is true from construction until executeBindings() runs.
	 */
	public	long	mDirtyFlags = -1L;
	@NonNull
	public final RelativeLayout rootView;

	public DownloadedVideosBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
		{
			// 15 is the root slot 0 plus the fourteen ids above.
			this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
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
			// requestRebind queues the pass rather than running it, so the flags stay at 1 until
			// executeBindings runs later.
			requestRebind();
		}

	public DownloadedVideosBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
		{
			// Casts follow DownloadedVideosBinding's parameter order, starting with the checkbox
			// in slot 9, with the delete button in slot 13 fourth.
			super(bindingComponent, root, 0
				, (AppCompatCheckBox)bindings[9]
				, (ThinTextView)bindings[8]
				, (LinearLayoutCompat)bindings[7]
				, (NormalTextView)bindings[13]
				, (RelativeLayout)bindings[14]
				, (RecyclerView)bindings[10]
				, (ThinTextView)bindings[2]
				, (ProgressBar)bindings[11]
				, (LinearLayoutCompat)bindings[1]
				, (ProgressBar)bindings[12]
				, (NormalTextView)bindings[3]
				, (LinearLayoutCompat)bindings[4]
				, (MediumTextView)bindings[5]
				, (NormalTextView)bindings[6]
				);
			this.rootView = (RelativeLayout)bindings[0];
			// Clears the layout tag on the root before setRootTag stores this binding there.
			this.rootView.setTag(null);
			setRootTag(root);
			invalidateAll();
		}

}

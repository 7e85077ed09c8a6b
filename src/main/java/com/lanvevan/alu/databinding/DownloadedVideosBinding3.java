/*
 * Connects a downloaded-videos layout to eleven typed view fields held by the parent class.
 * mapBindings walks the root view into a twelve-slot array using the id-to-slot table below, with
 * slot 0 as the root RelativeLayout. The constructor casts each slot to its widget type, passes
 * them on in the parent's argument order, then flags the binding as dirty. executeBindings sets no
 * values and only clears that flag.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.NormalTextView;

public class DownloadedVideosBinding3 extends FragmentWatchListShowBinding {

	public final @NonNull RelativeLayout rootLayout;
	public long dirtyFlags = -1L;
	
	public DownloadedVideosBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
		// The 12 covers slot 0 for the root plus the 11 ids registered in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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

	public DownloadedVideosBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings ){
		// If a slot holds a view of another type, these casts throw ClassCastException; for
		// example, slot 6 must be the AppCompatCheckBox with id R.id.checkBox.
		super(bindingComponent, root, 0
			, (AppCompatCheckBox) bindings[6]
			, (NormalTextView) bindings[5]
			, (RelativeLayout) bindings[4]
			, (NormalTextView) bindings[11]
			, (RecyclerView) bindings[8]
			, (NormalTextView) bindings[3]
			, (ProgressBar) bindings[9]
			, (LinearLayoutCompat) bindings[2]
			, (RelativeLayout) bindings[10]
			, (NormalTextView) bindings[7]
			, (LinearLayoutCompat) bindings[1]
			);
	
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);

			
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Synchronized so that a clear here and a set in invalidateAll on another thread do not
		// interleave.
		synchronized(this) {
			dirtyFlags = 0;
		}
	}

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.topLinearLayout, 1	);
		sViewsWithIds.put(R.id.noRecordFoundLinearLayout, 2	);
		sViewsWithIds.put(R.id.emptyViewTextView, 3	);
		sViewsWithIds.put(R.id.checkboxLayout, 4	);
		sViewsWithIds.put(R.id.checkBoxTv, 5	);
		sViewsWithIds.put(R.id.checkBox, 6	);
		sViewsWithIds.put(R.id.recommendedTitleHintTv, 7	);
		sViewsWithIds.put(R.id.downloadedVideosRv, 8	);
		sViewsWithIds.put(R.id.loadMoreProgressbar, 9	);
		sViewsWithIds.put(R.id.progressBarDownloads, 10	);
		sViewsWithIds.put(R.id.deleteButton, 11	);
	}
}

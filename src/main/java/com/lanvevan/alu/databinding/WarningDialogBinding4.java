/*
 * Maps a warning dialog layout of four id-tagged views (two AppCompatImageViews, a MediumTextView
 * and an ImageView) onto the parent's typed fields, keeping the root RelativeLayout from slot 0
 * here. The layout has no variables or observable fields, so setVariable and onFieldChange decline
 * every call. The only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public class WarningDialogBinding4 extends WarningDialogBinding3 {

	public final @NonNull RelativeLayout rootLayout;
	public long dirtyFlags = -1L;
	
	public WarningDialogBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// False means the change needs no rebind, and since this binding observes no fields, none
		// is ever requested.
		return false;
	}

	public WarningDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings ){
		// Slots are passed in the order 4, 1, 3, 2, so slot 2, R.id.warningIcon, arrives last as
		// the plain ImageView.
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[4]
			, (AppCompatImageView) bindings[1]
			, (MediumTextView) bindings[3]
			, (ImageView) bindings[2]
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
		sViewsWithIds.put(R.id.warningIcon, 2	);
		sViewsWithIds.put(R.id.title, 3	);
		sViewsWithIds.put(R.id.alt_logo, 4	);
	}
}

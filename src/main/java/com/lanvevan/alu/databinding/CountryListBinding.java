/*
 * Binds a country list layout to typed fields. The two-argument constructor collects four views,
 * the root in slot 0 plus three ids, into an array, and the three-argument constructor passes
 * slots 1 to 3 to the parent and keeps the root. A single dirty flag records pending rebinds. With
 * no variables or observed fields, setVariable and onFieldChange report nothing handled, and
 * executeBindings only clears the flag.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumEditText;

public class CountryListBinding extends CountryPickerBinding {

	public final @NonNull LinearLayoutCompat rootLayout;
	public long dirtyFlags = -1L;
	
	public CountryListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
		// Returning false tells callers that no variable with this id exists in the layout.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public CountryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings ){
		super(bindingComponent, root, 0
			, (RecyclerView) bindings[3]
			, (MediumEditText) bindings[2]
			, (AppCompatImageView) bindings[1]
			);
	
		this.rootLayout = (LinearLayoutCompat) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);

			
		// Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
		// executeBindings runs.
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
		sViewsWithIds.put(R.id.imageButton_about_back, 1	);
		sViewsWithIds.put(R.id.countySearch, 2	);
		sViewsWithIds.put(R.id.countryList, 3	);
	}
}

/*
 * Binds a layout of five id-tagged views (a LinearLayout, an AppCompatImageView, a MediumTextView,
 * a WebView and a ProgressBar) to the parent's typed fields. mapBindings collects them with the
 * root RelativeLayout into a six-slot array. The constructor casts and forwards slots 1 to 5
 * before marking a rebind pending, and executeBindings sets nothing and clears the flag.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public class WebViewBinding3 extends WebViewBinding2 {

	public final @NonNull RelativeLayout rootLayout;
	public long dirtyFlags = -1L;
	
	public WebViewBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

	public WebViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings ){
		// The LinearLayout from slot 1 is passed fourth and the WebView from slot 4 fifth,
		// following the parent's parameter order.
		super(bindingComponent, root, 0
			, (MediumTextView) bindings[3]
			, (AppCompatImageView) bindings[2]
			, (ProgressBar) bindings[5]
			, (LinearLayout) bindings[1]
			, (WebView) bindings[4]
			);
	
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);

			
		// Overwrites the all-ones initial flag with 1, so pending work is reported until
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
		sViewsWithIds.put(R.id.toolbarLayout, 1	);
		sViewsWithIds.put(R.id.imageButton, 2	);
		sViewsWithIds.put(R.id.boldTextView3, 3	);
		sViewsWithIds.put(R.id.webView, 4	);
		sViewsWithIds.put(R.id.progressBar, 5	);
	}
}

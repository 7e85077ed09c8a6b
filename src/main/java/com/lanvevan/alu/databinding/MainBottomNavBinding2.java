/*
 * Binds the main screen layout to the fields of MainBottomNavBinding. That layout has a toolbar, a
 * header, a list, a content frame, a progress bar and an empty-state panel, plus a bottom bar of
 * tab icons, labels and underline views. Twenty-five ids get slots 1 to 25, the root takes slot 0,
 * and mapBindings fills the 26-slot array in one pass. The array constructor casts every slot into
 * the superclass. There are no data variables, so the rebind that construction requests only
 * resets mDirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.customviews.NormalTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainBottomNavBinding2 extends MainBottomNavBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray	sViewsWithIds = new SparseIntArray();
	static
		{
			// Ids are written with the full com.lanvevan.alu.R qualifier because this file imports
			// no R class.
			sViewsWithIds.put(com.lanvevan.alu.R.id.toolbarLayout, 1);
			sViewsWithIds.put(com.lanvevan.alu.R.id.backButton, 2);
			sViewsWithIds.put(com.lanvevan.alu.R.id.titleTv, 3);
			sViewsWithIds.put(com.lanvevan.alu.R.id.headerLinearLayout, 4);
			sViewsWithIds.put(com.lanvevan.alu.R.id.recyclerView, 5);
			sViewsWithIds.put(com.lanvevan.alu.R.id.frame, 6);
			sViewsWithIds.put(com.lanvevan.alu.R.id.rootProgressBarLayout, 7);
			sViewsWithIds.put(com.lanvevan.alu.R.id.noRecordFoundLinearLayout, 8);
			sViewsWithIds.put(com.lanvevan.alu.R.id.bottom_navigation, 9);
			// The bottom bar takes consecutive slots: home 10 to 12, search 13 to 15, premium 16
			// to 18, download 19 to 22 with its extra container, and watchlist 23 to 25.
			sViewsWithIds.put(com.lanvevan.alu.R.id.home, 10);
			sViewsWithIds.put(com.lanvevan.alu.R.id.home_text, 11);
			sViewsWithIds.put(com.lanvevan.alu.R.id.line_home, 12);
			sViewsWithIds.put(com.lanvevan.alu.R.id.search, 13);
			sViewsWithIds.put(com.lanvevan.alu.R.id.search_text, 14);
			sViewsWithIds.put(com.lanvevan.alu.R.id.line_search, 15);
			sViewsWithIds.put(com.lanvevan.alu.R.id.addButton, 16);
			sViewsWithIds.put(com.lanvevan.alu.R.id.premiumTextView, 17);
			sViewsWithIds.put(com.lanvevan.alu.R.id.line_premium, 18);
			sViewsWithIds.put(com.lanvevan.alu.R.id.downloadLl, 19);
			sViewsWithIds.put(com.lanvevan.alu.R.id.download, 20);
			sViewsWithIds.put(com.lanvevan.alu.R.id.download_text, 21);
			sViewsWithIds.put(com.lanvevan.alu.R.id.line_download, 22);
			sViewsWithIds.put(com.lanvevan.alu.R.id.watchlist, 23);
			sViewsWithIds.put(com.lanvevan.alu.R.id.watchlist_text, 24);
			sViewsWithIds.put(com.lanvevan.alu.R.id.line_watchlist, 25);
		}

	public	long	mDirtyFlags = -1L;
	@NonNull
	public final RelativeLayout rootView;

	public MainBottomNavBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
		{
			// 26 is the 25 ids above plus the root slot; the table and this count have to change
			// together.
			this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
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

	public MainBottomNavBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
		{
			// Arguments follow MainBottomNavBinding's parameter order, not slot order: slot 16
			// goes first and slot 1 second to last, so a new view must be inserted where its
			// parameter sits.
			super(bindingComponent, root, 0
				, (View)bindings[16]
				, (ImageView)bindings[2]
				, (BottomNavigationView)bindings[9]
				, (AppCompatImageView)bindings[20]
				, (LinearLayoutCompat)bindings[19]
				, (NormalTextView)bindings[21]
				, (FrameLayout)bindings[6]
				, (LinearLayoutCompat)bindings[4]
				, (AppCompatImageView)bindings[10]
				, (NormalTextView)bindings[11]
				, (View)bindings[22]
				, (View)bindings[12]
				, (View)bindings[18]
				, (View)bindings[15]
				, (View)bindings[25]
				, (LinearLayoutCompat)bindings[8]
				, (NormalTextView)bindings[17]
				, (RecyclerView)bindings[5]
				, (ProgressBar)bindings[7]
				, (AppCompatImageView)bindings[13]
				, (NormalTextView)bindings[14]
				, (NormalTextView)bindings[3]
				, (LinearLayout)bindings[1]
				, (AppCompatImageView)bindings[23]
				, (NormalTextView)bindings[24]
				);
			this.rootView = (RelativeLayout)bindings[0];
			this.rootView.setTag(null);
			setRootTag(root);
			// Sets the flags to 1 and queues the rebind; until that rebind runs,
			// hasPendingBindings reports true.
			invalidateAll();
		}

}

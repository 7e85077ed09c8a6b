/*
 * Abstract base for a screen binding that pairs a custom tab layout and a view pager with a bottom
 * bar of tab icons, labels and underline views. It also holds a title text, a progress bar, image
 * views and empty-state views. A concrete binding casts its inflated views and passes all of them
 * through the one constructor, which stores each in a final field, so the references never change
 * after construction. No data variables or listeners are declared here.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvevan.alu.customviews.CustomTabLayout;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;
import com.lanvevan.alu.customviews.ThinTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class WatchListFragmentBinding extends ViewDataBinding
	{
		@NonNull
		public final View addButton;
		@NonNull
		public final MediumTextView boldTextView3;
		@NonNull
		public final BottomNavigationView bottomNavigation;
		@NonNull
		public final AppCompatImageView download;
		@NonNull
		public final LinearLayoutCompat downloadLl;
		@NonNull
		public final NormalTextView downloadText;
		public final ThinTextView emptyViewTextView;
		@NonNull
		public final AppCompatImageView finish;
		@NonNull
		public final AppCompatImageView home;
		@NonNull
		public final NormalTextView homeText;
		@NonNull
		public final View lineDownload;
		@NonNull
		public final View lineHome;
		@NonNull
		public final View linePremium;
		@NonNull
		public final View lineSearch;
		@NonNull
		public final View lineWatchlist;
		public final LinearLayoutCompat noRecordFoundLinearLayout;
		@NonNull
		public final NormalTextView premiumTextView;
		@NonNull
		public final ProgressBar progressbar;
		@NonNull
		public final AppCompatImageView search;
		@NonNull
		public final NormalTextView searchText;
		/**
		 * This field is the app's CustomTabLayout, not the material TabLayout, so a subclass must
		 * pass a view of that type.
		 */
		@NonNull
		public final CustomTabLayout tabLayoutWatchList;
		@NonNull
		public final ViewPager viewPagerWatchList;
		@NonNull
		public final AppCompatImageView watchlist;
		@NonNull
		public final NormalTextView watchlistText;
		/**
		 * Takes the 24 views in the same order as the fields are declared. Several parameters
		 * share a type, such as the five View underlines, so a subclass that swaps two of them
		 * still compiles but wires the wrong view.
		 */
		public WatchListFragmentBinding(Object bindingComponent, View root, int localFieldCount, View addButton, MediumTextView boldTextView3, BottomNavigationView bottomNavigation, AppCompatImageView download, LinearLayoutCompat downloadLl, NormalTextView downloadText, ThinTextView emptyViewTextView, AppCompatImageView finish, AppCompatImageView home, NormalTextView homeText, View lineDownload, View lineHome, View linePremium, View lineSearch, View lineWatchlist, LinearLayoutCompat noRecordFoundLinearLayout, NormalTextView premiumTextView, ProgressBar progressbar, AppCompatImageView search, NormalTextView searchText, CustomTabLayout tabLayoutWatchList, ViewPager viewPagerWatchList, AppCompatImageView watchlist, NormalTextView watchlistText)
			{
				super(bindingComponent, root, localFieldCount);
				this.addButton = addButton;
				this.boldTextView3 = boldTextView3;
				this.bottomNavigation = bottomNavigation;
				this.download = download;
				this.downloadLl = downloadLl;
				this.downloadText = downloadText;
				// Assigned like every other field with no null check, so a null passed in is
				// stored as is.
				this.emptyViewTextView = emptyViewTextView;
				this.finish = finish;
				this.home = home;
				this.homeText = homeText;
				this.lineDownload = lineDownload;
				this.lineHome = lineHome;
				this.linePremium = linePremium;
				this.lineSearch = lineSearch;
				this.lineWatchlist = lineWatchlist;
				this.noRecordFoundLinearLayout = noRecordFoundLinearLayout;
				this.premiumTextView = premiumTextView;
				this.progressbar = progressbar;
				this.search = search;
				this.searchText = searchText;
				this.tabLayoutWatchList = tabLayoutWatchList;
				this.viewPagerWatchList = viewPagerWatchList;
				this.watchlist = watchlist;
				this.watchlistText = watchlistText;
			}
	}

/*
 * Holds four views of one layout: a RecyclerView list, two ProgressBars and a LinearLayoutCompat
 * container. It can also inflate that layout itself. inflate passes the default component to
 * inflateWithComponent, which asks ViewDataBinding to inflate R.layout.fragment_genre and casts
 * the result to this type. The view fields are set once, by the constructor of the subclass that
 * inflation produces.
 */
package com.lanvevan.alu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;

public abstract class GenreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadMoreProgressbar;

  @NonNull
  public final RecyclerView moreVideoRecyclerView;

  @NonNull
  public final LinearLayoutCompat noRecordFoundLinearLayout;

  @NonNull
  public final ProgressBar rootProgressBarLayout;

  public GenreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadMoreProgressbar, RecyclerView moreVideoRecyclerView,
      LinearLayoutCompat noRecordFoundLinearLayout, ProgressBar rootProgressBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreProgressbar = loadMoreProgressbar;
    this.moreVideoRecyclerView = moreVideoRecyclerView;
    this.noRecordFoundLinearLayout = noRecordFoundLinearLayout;
    this.rootProgressBarLayout = rootProgressBarLayout;
  }

  /**
   * Delegates to the deprecated overload with the component DataBindingUtil holds as default, so
   * every caller of this method shares that one component.
   */
  @NonNull
  public static GenreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenreFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attach false, the root comes back detached and its layout_ attributes
    // are not resolved against any container, so the caller must add it to a parent. The cast
    // assumes the layout yields a GenreFragmentBinding.
    return (GenreFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_genre, null, false, component);
  }
}

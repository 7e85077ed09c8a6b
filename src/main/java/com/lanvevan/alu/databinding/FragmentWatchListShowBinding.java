/*
 * Holds typed references to eleven views of one layout and offers static factories that inflate
 * R.layout.fragment_watch_list_show into a binding of this type. inflate() routes through
 * inflateWithComponent() with the default binding component. That method calls inflateInternal()
 * with no parent and no attachment, so the returned root stands alone and must be added to a view
 * hierarchy by the caller.
 */
package com.lanvevan.alu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.NormalTextView;

public abstract class FragmentWatchListShowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final NormalTextView checkBoxText;

  @NonNull
  public final RelativeLayout checkBoxLayout;

  @NonNull
  public final NormalTextView deleteButton;

  @NonNull
  public final RecyclerView downloadedVideosList;

  @NonNull
  public final NormalTextView emptyViewText;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final LinearLayoutCompat noRecordFoundLayout;

  @NonNull
  public final RelativeLayout progressBarDownloads;

  @NonNull
  public final NormalTextView recommendedTitleHintText;

  @NonNull
  public final LinearLayoutCompat topLayout;

  /**
   * Views are assigned in parameter order, and several parameters share types (four
   * NormalTextView, two RelativeLayout, two LinearLayoutCompat), so a reordered call compiles but
   * mixes up the views.
   */
  public FragmentWatchListShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, NormalTextView checkBoxText, RelativeLayout checkBoxLayout,
      NormalTextView deleteButton, RecyclerView downloadedVideosList, NormalTextView emptyViewText,
      ProgressBar loadMoreProgressBar, LinearLayoutCompat noRecordFoundLayout,
      RelativeLayout progressBarDownloads, NormalTextView recommendedTitleHintText,
      LinearLayoutCompat topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBoxText = checkBoxText;
    this.checkBoxLayout = checkBoxLayout;
    this.deleteButton = deleteButton;
    this.downloadedVideosList = downloadedVideosList;
    this.emptyViewText = emptyViewText;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.noRecordFoundLayout = noRecordFoundLayout;
    this.progressBarDownloads = progressBarDownloads;
    this.recommendedTitleHintText = recommendedTitleHintText;
    this.topLayout = topLayout;
  }

  @NonNull
  public static FragmentWatchListShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Callers that need their own DataBindingComponent call the deprecated overload directly.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchListShowBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      Object component) {
    // The cast assumes the binding created for this layout is this type or a subclass; otherwise
    // it throws ClassCastException here.
    return (FragmentWatchListShowBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_watch_list_show, null, false, component);
  }
}

/*
 * Holds typed references to the fourteen views of the downloads screen,
 * R.layout.fragment_download, and inflates that layout. Callers use inflate(inflater) to get a
 * binding whose fields point at the list, progress bars, checkbox row, delete button, empty-state
 * views and season texts. The constructor passes the component, root and local field count to
 * ViewDataBinding, then stores each view unchanged. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which inflates the layout and returns its binding cast to this
 * type.
 */
package com.lanvevan.alu.databinding;

import android.view.LayoutInflater;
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

public abstract class DownloadedVideosBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ThinTextView checkBoxTv;

  @NonNull
  public final LinearLayoutCompat checkboxLayout;

  @NonNull
  public final NormalTextView deleteButton;

  /**
   * The field is typed RelativeLayout, so code that treats it as a ProgressBar needs that widget's
   * methods on a child view, not on this field.
   */
  @NonNull
  public final RelativeLayout deleteVideoProgressBar;

  @NonNull
  public final RecyclerView downloadedVideosRv;

  @NonNull
  public final ThinTextView emptyViewTextView;

  @NonNull
  public final ProgressBar loadMoreProgressbar;

  @NonNull
  public final LinearLayoutCompat noRecordFoundLinearLayout;

  @NonNull
  public final ProgressBar progressBarDownloads;

  @NonNull
  public final NormalTextView recommendedTitleHintTv;

  @NonNull
  public final LinearLayoutCompat seasonNameLl;

  @NonNull
  public final MediumTextView seasonNameText;

  @NonNull
  public final NormalTextView seasonTitleText;

  public DownloadedVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ThinTextView checkBoxTv, LinearLayoutCompat checkboxLayout,
      NormalTextView deleteButton, RelativeLayout deleteVideoProgressBar,
      RecyclerView downloadedVideosRv, ThinTextView emptyViewTextView,
      ProgressBar loadMoreProgressbar, LinearLayoutCompat noRecordFoundLinearLayout,
      ProgressBar progressBarDownloads, NormalTextView recommendedTitleHintTv,
      LinearLayoutCompat seasonNameLl, MediumTextView seasonNameText,
      NormalTextView seasonTitleText) {
    // Each of the 14 views is stored under the field of the same name, in parameter order.
    // Swapping two arguments of one type, such as the two LinearLayoutCompat rows, still compiles
    // but binds the wrong widget.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBoxTv = checkBoxTv;
    this.checkboxLayout = checkboxLayout;
    this.deleteButton = deleteButton;
    this.deleteVideoProgressBar = deleteVideoProgressBar;
    this.downloadedVideosRv = downloadedVideosRv;
    this.emptyViewTextView = emptyViewTextView;
    this.loadMoreProgressbar = loadMoreProgressbar;
    this.noRecordFoundLinearLayout = noRecordFoundLinearLayout;
    this.progressBarDownloads = progressBarDownloads;
    this.recommendedTitleHintTv = recommendedTitleHintTv;
    this.seasonNameLl = seasonNameLl;
    this.seasonNameText = seasonNameText;
    this.seasonTitleText = seasonTitleText;
  }

  @NonNull
  public static DownloadedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set globally through DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadedVideosBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false means the root view is returned unattached, and the
    // caller must add it to a container itself.
    return androidx.databinding.ViewDataBinding.<DownloadedVideosBinding>inflateInternal(inflater, R.layout.fragment_download, null, false, component);
  }
}

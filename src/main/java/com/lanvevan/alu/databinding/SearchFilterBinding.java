/*
 * Holds eight views of a filter panel: four AppCompatSpinner pickers, two NormalTextView actions,
 * a close image and a BoldTextView title. A subclass supplies them to the constructor, which
 * stores each in a public final field after ViewDataBinding records the root view.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.NormalTextView;

public abstract class SearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner categorySpinner;

  @NonNull
  public final NormalTextView clearFilter;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatSpinner genreSpinner;

  @NonNull
  public final AppCompatSpinner languageSpinner;

  @NonNull
  public final NormalTextView submitSearch;

  @NonNull
  public final BoldTextView titleBottom;

  @NonNull
  public final AppCompatSpinner yearSpinner;

  /**
   * Four parameters are AppCompatSpinner and two are NormalTextView, so only argument order ties a
   * picker to its field, such as the year picker to yearSpinner. A swapped pair compiles and
   * crosses them.
   */
  public SearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner categorySpinner, NormalTextView clearFilter, AppCompatImageView close,
      AppCompatSpinner genreSpinner, AppCompatSpinner languageSpinner,
      NormalTextView submitSearch, BoldTextView titleBottom, AppCompatSpinner yearSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.clearFilter = clearFilter;
    this.close = close;
    this.genreSpinner = genreSpinner;
    this.languageSpinner = languageSpinner;
    this.submitSearch = submitSearch;
    this.titleBottom = titleBottom;
    this.yearSpinner = yearSpinner;
  }
}

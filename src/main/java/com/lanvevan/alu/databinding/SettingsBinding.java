/*
 * Binds a settings screen to AppSettingBinding: option cards for video quality, language,
 * notifications, auto-play, downloads, parental lock, clearing history and TV activation code,
 * plus a progress container. mapBindings fills a 28-slot array from 27 listed ids and the root in
 * slot 0. The constructor casts every slot into the parent's parameter order. Unlike the sibling
 * bindings, this class keeps no rootLayout field of its own; the root is handed to the parent
 * instead. The dirty-flag methods only record that a rebind is pending.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public class SettingsBinding extends AppSettingBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 through 27 come from this table. Slot 0 is the root view, so mapBindings is sized at
    // 28.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hd_quality_video_card, 1);
    sViewsWithIds.put(R.id.hd_quality_video_download, 2);
    sViewsWithIds.put(R.id.qualityDescription, 3);
    sViewsWithIds.put(R.id.videoQuality, 4);
    sViewsWithIds.put(R.id.laguagePrefence, 5);
    sViewsWithIds.put(R.id.referred_languageText, 6);
    sViewsWithIds.put(R.id.languageText, 7);
    sViewsWithIds.put(R.id.notificationCard, 8);
    sViewsWithIds.put(R.id.notification, 9);
    sViewsWithIds.put(R.id.notify, 10);
    sViewsWithIds.put(R.id.notificatioIs, 11);
    sViewsWithIds.put(R.id.auto_playCard, 12);
    sViewsWithIds.put(R.id.auto_play, 13);
    sViewsWithIds.put(R.id.autoPlayText, 14);
    sViewsWithIds.put(R.id.switchAutoPlay, 15);
    sViewsWithIds.put(R.id.downloadCard, 16);
    sViewsWithIds.put(R.id.download, 17);
    sViewsWithIds.put(R.id.downloadOn, 18);
    sViewsWithIds.put(R.id.downloadPreference, 19);
    sViewsWithIds.put(R.id.parental_lock, 20);
    sViewsWithIds.put(R.id.parental, 21);
    sViewsWithIds.put(R.id.parental_lock_status, 22);
    sViewsWithIds.put(R.id.clearHistoryLinearLayout, 23);
    sViewsWithIds.put(R.id.continue_watching, 24);
    sViewsWithIds.put(R.id.activateTvCodeCard, 25);
    sViewsWithIds.put(R.id.activation_code, 26);
    sViewsWithIds.put(R.id.progress_bar_setting, 27);
  }

  /**
   * At -1 the binding counts as dirty until invalidateAll sets the flag to 1.
   */
  public long dirtyFlags = -1;

  public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's order, not slot order. For example, slot 25 goes first and
    // the root in slot 0 is the 26th argument, cast to LinearLayoutCompat. Slots 4, 11, 15 and 19
    // are cast to SwitchCompat and slot 27 to RelativeLayout, so those ids must be those view
    // types in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[25]
        , (MediumTextView) bindings[26]
        , (MediumTextView) bindings[13]
        , (LinearLayoutCompat) bindings[12]
        , (MediumTextView) bindings[14]
        , (LinearLayoutCompat) bindings[23]
        , (MediumTextView) bindings[24]
        , (MediumTextView) bindings[17]
        , (LinearLayoutCompat) bindings[16]
        , (MediumTextView) bindings[18]
        , (SwitchCompat) bindings[19]
        , (LinearLayoutCompat) bindings[1]
        , (MediumTextView) bindings[2]
        , (LinearLayoutCompat) bindings[5]
        , (MediumTextView) bindings[7]
        , (SwitchCompat) bindings[11]
        , (MediumTextView) bindings[9]
        , (LinearLayoutCompat) bindings[8]
        , (MediumTextView) bindings[10]
        , (MediumTextView) bindings[21]
        , (LinearLayoutCompat) bindings[20]
        , (MediumTextView) bindings[22]
        , (RelativeLayout) bindings[27]
        , (MediumTextView) bindings[3]
        , (MediumTextView) bindings[6]
        , (LinearLayoutCompat) bindings[0]
        , (SwitchCompat) bindings[15]
        , (SwitchCompat) bindings[4]
        );
    // Clears the tag on a view held by the parent's snackbarLayout field, because this class
    // stores no root reference of its own.
    this.snackbarLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and requests a rebind so that executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag; no view is updated, since no variables are bound.
        this.dirtyFlags = 0;
    }
  }

}

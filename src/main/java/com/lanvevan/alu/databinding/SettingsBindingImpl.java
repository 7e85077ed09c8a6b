/*
 * Binds a layout of cards, switches and text views to typed view references and has no bound
 * variables. The static table gives each view ID a slot in an array. The two-argument constructor
 * has mapBindings fill a 28-slot array from the view tree, and the array constructor casts those
 * slots into the superclass's view fields. The three overridden methods share only mDirtyFlags:
 * the constructor marks it dirty and schedules a rebind, and executeBindings just clears it.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsBindingImpl extends AppSettingBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 holds the root view, which is
     * why numbering starts at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.lanvevan.alu.R.id.hd_quality_video_card, 1);
        sViewsWithIds.put(com.lanvevan.alu.R.id.hd_quality_video_download, 2);
        sViewsWithIds.put(com.lanvevan.alu.R.id.qualityDescription, 3);
        sViewsWithIds.put(com.lanvevan.alu.R.id.videoQuality, 4);
        sViewsWithIds.put(com.lanvevan.alu.R.id.laguagePrefence, 5);
        sViewsWithIds.put(com.lanvevan.alu.R.id.referred_languageText, 6);
        sViewsWithIds.put(com.lanvevan.alu.R.id.languageText, 7);
        sViewsWithIds.put(com.lanvevan.alu.R.id.notificationCard, 8);
        sViewsWithIds.put(com.lanvevan.alu.R.id.notification, 9);
        sViewsWithIds.put(com.lanvevan.alu.R.id.notify, 10);
        sViewsWithIds.put(com.lanvevan.alu.R.id.notificatioIs, 11);
        sViewsWithIds.put(com.lanvevan.alu.R.id.auto_playCard, 12);
        sViewsWithIds.put(com.lanvevan.alu.R.id.auto_play, 13);
        sViewsWithIds.put(com.lanvevan.alu.R.id.autoPlayText, 14);
        sViewsWithIds.put(com.lanvevan.alu.R.id.switchAutoPlay, 15);
        sViewsWithIds.put(com.lanvevan.alu.R.id.downloadCard, 16);
        sViewsWithIds.put(com.lanvevan.alu.R.id.download, 17);
        sViewsWithIds.put(com.lanvevan.alu.R.id.downloadOn, 18);
        sViewsWithIds.put(com.lanvevan.alu.R.id.downloadPreference, 19);
        sViewsWithIds.put(com.lanvevan.alu.R.id.parental_lock, 20);
        sViewsWithIds.put(com.lanvevan.alu.R.id.parental, 21);
        sViewsWithIds.put(com.lanvevan.alu.R.id.parental_lock_status, 22);
        sViewsWithIds.put(com.lanvevan.alu.R.id.clearHistoryLinearLayout, 23);
        sViewsWithIds.put(com.lanvevan.alu.R.id.continue_watching, 24);
        sViewsWithIds.put(com.lanvevan.alu.R.id.activateTvCodeCard, 25);
        sViewsWithIds.put(com.lanvevan.alu.R.id.activation_code, 26);
        sViewsWithIds.put(com.lanvevan.alu.R.id.progress_bar_setting, 27);
    }
    /**
     * Bit set of stale bindings; starting at -1L (all bits set) reports pending until the
     * constructor's invalidateAll narrows it to 0x1 and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;
    /**
     * Walks the view tree from root into a 28-slot array (highest slot 27 plus one, so index 0 can
     * hold the root), then hands the array to the other constructor.
     */
    public SettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, none here; the casts follow the
        // superclass constructor's parameter order, not slot order, so reordering either side puts
        // views in the wrong fields or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[26]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[24]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[10]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        // The tags were already read during mapping, so clearing this one does not affect the
        // lookup above.
        this.snackbarLayout.setTag(null);
        // Links the root view to this binding so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Must run last, after every field is assigned, since it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent readers; requestRebind is called after
        // the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, e.g. 0x1 after invalidateAll or -1L before it; only 0
        // gives false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound variables; only the dirty flags are cleared.
        synchronized(this) {
            // Clearing under the same lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

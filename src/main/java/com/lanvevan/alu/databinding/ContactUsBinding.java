/*
 * Connects a 30-slot form layout to its superclass's view fields, with no variables or observed
 * data. The form holds spinners with drop-down icons, edit texts, mandatory-field labels, an
 * attachment row and a progress layout. mapBindings fills the array from sViewsWithIds, and the
 * array constructor casts each slot in the order the superclass constructor declares. The
 * constructor's invalidateAll schedules a rebind, and executeBindings answers it only by clearing
 * dirtyFlags. This class overrides neither setVariable nor onFieldChange.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class ContactUsBinding extends ContactUsFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 29 hold the views with ids, and slot 0 holds the root, which is why the array
        // length given to mapBindings is 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textQuestion, 1);
        sViewsWithIds.put(R.id.selectQueryLayout, 2);
        sViewsWithIds.put(R.id.selectQuery, 3);
        sViewsWithIds.put(R.id.selectQueryDropDown, 4);
        sViewsWithIds.put(R.id.selectQueryMandatoryField, 5);
        sViewsWithIds.put(R.id.selectPaymentModeLayout, 6);
        sViewsWithIds.put(R.id.selectPaymentMode, 7);
        sViewsWithIds.put(R.id.selectPaymentModeDropDown, 8);
        sViewsWithIds.put(R.id.selectPaymentModeMandatoryField, 9);
        sViewsWithIds.put(R.id.otherPaymentModeLayout, 10);
        sViewsWithIds.put(R.id.otherPaymentMode, 11);
        sViewsWithIds.put(R.id.otherPaymentModeDropDown, 12);
        sViewsWithIds.put(R.id.otherQueryTypeLayout, 13);
        sViewsWithIds.put(R.id.otherQueryType, 14);
        sViewsWithIds.put(R.id.otherQueryTypeDropDown, 15);
        sViewsWithIds.put(R.id.otherQueryTypeMandatoryField, 16);
        sViewsWithIds.put(R.id.otherQueryEmailId, 17);
        sViewsWithIds.put(R.id.otherQueryEmailIdMandatoryField, 18);
        sViewsWithIds.put(R.id.uploaded_image, 19);
        sViewsWithIds.put(R.id.upload_image_show, 20);
        sViewsWithIds.put(R.id.attachmentLl, 21);
        sViewsWithIds.put(R.id.attachScreenShot, 22);
        sViewsWithIds.put(R.id.maxSizeText, 23);
        sViewsWithIds.put(R.id.startToWrite, 24);
        sViewsWithIds.put(R.id.textCounter, 25);
        sViewsWithIds.put(R.id.max_range_toast, 26);
        sViewsWithIds.put(R.id.disclaimer, 27);
        sViewsWithIds.put(R.id.submit, 28);
        sViewsWithIds.put(R.id.progress_bar_contact, 29);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ContactUsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by parameter position, not by slot number. Several query rows each pass a
        // spinner, an image view, a relative layout and a text view in turn, for example slots 7,
        // 8, 6 and 9 and then slots 3, 4, 2 and 5. Swapping two slots of the same type therefore
        // compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[27]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[26]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.lanvevan.alu.customviews.NormalEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.lanvevan.alu.customviews.MediumEditText) bindings[24]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[28]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[25]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[19]
            );
        // The root RelativeLayout from slot 0. Its binding tag is cleared, and setRootTag then
        // stores this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 after the -1 field initializer has run, and requests the first
        // rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        // Written under the same monitor as the reads, so hasPendingBindings on another thread
        // never sees a half-written long, since Java does not make plain long writes atomic.
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = -1;
}

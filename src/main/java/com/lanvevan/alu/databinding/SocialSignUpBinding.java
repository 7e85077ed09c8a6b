/*
 * Binds a sign-up form layout holding twenty-one id-tagged views, among them a MediumEditText, a
 * RadioGroup with three AppCompatRadioButtons, three AppCompatCheckBoxes and two
 * LinearLayoutCompat containers. mapBindings gathers them into a twenty-two-slot array whose slot
 * 0 is the root RelativeLayout. The constructor casts slots 1 to 21 into the parent's fields and
 * then marks a rebind pending. No values are bound, so executeBindings only clears dirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumEditText;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;

public class SocialSignUpBinding extends RegistrationFormBinding {

	public final @NonNull RelativeLayout rootLayout;
	public long dirtyFlags = -1L;
	
	public SocialSignUpBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		// 22 is one slot for the root plus the 21 entries put into sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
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

	public SocialSignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings ){
		// Each argument's slot comes from the id table, not from argument position: slot 6,
		// R.id.gender_radio_group, is passed seventh, between the radio buttons from slots 8 and
		// 7.
		super(bindingComponent, root, 0
			, (MediumTextView) bindings[18]
			, (MediumTextView) bindings[20]
			, (AppCompatImageView) bindings[1]
			, (MediumTextView) bindings[21]
			, (MediumTextView) bindings[4]
			, (AppCompatRadioButton) bindings[8]
			, (RadioGroup) bindings[6]
			, (AppCompatRadioButton) bindings[7]
			, (AppCompatRadioButton) bindings[9]
			, (MediumTextView) bindings[19]
			, (AppCompatCheckBox) bindings[11]
			, (MediumTextView) bindings[12]
			, (AppCompatCheckBox) bindings[13]
			, (MediumTextView) bindings[14]
			, (AppCompatCheckBox) bindings[15]
			, (MediumEditText) bindings[3]
			, (NormalTextView) bindings[5]
			, (LinearLayoutCompat) bindings[16]
			, (MediumTextView) bindings[17]
			, (BoldTextView) bindings[2]
			, (LinearLayoutCompat) bindings[10]
			);
	
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);

			
		// Leaves dirtyFlags at 1 so the rebind requested here clears it when executeBindings runs.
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
		sViewsWithIds.put(R.id.close, 1	);
		sViewsWithIds.put(R.id.title, 2	);
		sViewsWithIds.put(R.id.social_user_name, 3	);
		sViewsWithIds.put(R.id.date_of_birth, 4	);
		sViewsWithIds.put(R.id.stateName, 5	);
		// The radio group and its three buttons take consecutive slots 6 to 9.
		sViewsWithIds.put(R.id.gender_radio_group, 6	);
		sViewsWithIds.put(R.id.male, 7	);
		sViewsWithIds.put(R.id.female, 8	);
		sViewsWithIds.put(R.id.neutral, 9	);
		sViewsWithIds.put(R.id.validationLl, 10	);
		sViewsWithIds.put(R.id.social_over_18, 11	);
		sViewsWithIds.put(R.id.socialOverEighteenText, 12	);
		sViewsWithIds.put(R.id.social_receive_update, 13	);
		sViewsWithIds.put(R.id.socialReceiveUpdateText, 14	);
		sViewsWithIds.put(R.id.social_terms_and_conditions, 15	);
		sViewsWithIds.put(R.id.termsOfUseAndPrivacyPolicyCb, 16	);
		sViewsWithIds.put(R.id.termsOfUseCb, 17	);
		// R.id.and_the_cb lands in slot 18, which the constructor passes as the first view
		// argument.
		sViewsWithIds.put(R.id.and_the_cb, 18	);
		sViewsWithIds.put(R.id.privacyPolicyCb, 19	);
		sViewsWithIds.put(R.id.cancel, 20	);
		sViewsWithIds.put(R.id.continues, 21	);
	}
}

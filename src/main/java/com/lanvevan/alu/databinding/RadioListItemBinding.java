/*
 * Holds the two views of a radio list item, a LinearLayoutCompat and a RadioButton, for any
 * subclass that supplies them through the constructor.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class RadioListItemBinding extends ViewDataBinding {
@NonNull
	public final LinearLayoutCompat parentalListLayout;
	@NonNull
	public final RadioButton simpleRadioButton;
		
	public RadioListItemBinding(Object bindingComponent, View root, int localFieldCount
			, LinearLayoutCompat sParentalListLayout
			, RadioButton sSimpleRadioButton
			) {
		// localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields
		// from it.
		super(bindingComponent, root,localFieldCount);
					this.parentalListLayout = sParentalListLayout;
					this.simpleRadioButton = sSimpleRadioButton;
			}

}

/*
 * Abstract binding base that holds one text view, the only view a concrete binding passes in
 * besides the root and its local field count.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class VersionBinding extends ViewDataBinding
	{
		@NonNull
		public final AppCompatTextView versionText;
		public VersionBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView versionText)
			{
				super(bindingComponent, root, localFieldCount);
				this.versionText = versionText;
			}
	}

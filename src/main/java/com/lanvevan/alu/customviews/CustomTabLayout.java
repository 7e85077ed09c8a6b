/*
 * Adds no behaviour to TabLayout. Its three constructors only forward to the parent's.
 */
package com.lanvevan.alu.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout of the watch-list screens; callers use it as a plain TabLayout.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * The attribute-set constructors let layouts inflate this class with TabLayout's XML
     * attributes.
     */
    public CustomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

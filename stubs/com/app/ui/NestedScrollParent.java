package com.app.ui;

import androidx.core.view.NestedScrollingParent;

/**
 * Stand-in for com.app.ui.NestedScrollParent, absent from the first commit: the nested-scroll parent
 * interface that ViewParentCompatHelper dispatches to below Lollipop, an obfuscated copy of androidx's
 * NestedScrollingParent, which it hands on to.
 */
public interface NestedScrollParent extends NestedScrollingParent {
}

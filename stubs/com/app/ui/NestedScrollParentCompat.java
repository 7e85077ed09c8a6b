package com.app.ui;

import androidx.core.view.NestedScrollingParent2;

/**
 * Stand-in for com.app.ui.NestedScrollParentCompat, absent from the first commit: the typed nested-scroll
 * parent interface that ViewParentCompatHelper dispatches to first, an obfuscated copy of androidx's
 * NestedScrollingParent2, which it hands on to.
 */
public interface NestedScrollParentCompat extends NestedScrollingParent2 {
}

/*
 * A predicate that decides whether a view is accepted in the context of an AnimOwner.
 */
package com.app.ui;

import android.view.View;

public interface ViewFilter {
    boolean accept(AnimOwner page, View view);
}

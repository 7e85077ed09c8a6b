/*
 * Single-method callback that is handed a View through onViewReady.
 */
package com.app.ui;

import android.view.View;

public interface ViewCallback {
    void onViewReady(View view);
}

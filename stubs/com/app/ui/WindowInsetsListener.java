package com.app.ui;

/**
 * Stand-in for com.app.ui.WindowInsetsListener, absent from the first commit: the interface a view
 * implements to have its insets reapplied below Lollipop (ViewCompatHelper.requestApplyInsets):
 * a View implementing it has the member already (View.requestFitSystemWindows).
 */
public interface WindowInsetsListener {
    void requestFitSystemWindows();
}

/*
 * Hides the soft keyboard for a search view by clearing its focus and asking the input method
 * service to hide input for its window. Any exception is caught and traced rather than thrown.
 */
package com.lanvevan.alu.uttils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.ferfalk.simplesearchview.SimpleSearchView;

public class KeyBoradActionUttils {
    public static void hideKeyboard(Activity activity,SimpleSearchView search_view) {
        try {
            search_view.clearFocus();
             InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(search_view.getWindowToken(), 0);
        } catch (Exception err) {
            Tracer.trace("keyword action error==","run: "+err.getMessage());
        }
    }
}

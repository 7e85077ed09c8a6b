/*
 * Shows a short toast near the bottom of the screen, 30 px up, using a custom layout that holds
 * the given text in the medium asset font. The view is inflated and filled on the calling thread.
 * Only creating and showing the toast is posted to the activity's UI thread.
 */
package com.lanvevan.alu.customviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.lanvevan.alu.R;

public class CustomToast {

    public void show(final Activity context, String text) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.custom_toast, null);
        Typeface customFont = Typeface.createFromAsset(context.getAssets(), "fonts/medium.ttf");
        NormalTextView textView = view.findViewById(R.id.text);
        textView.setText(text);
        // The text view's own constructor has already applied the book font, so this call replaces
        // it with the medium one.
        textView.setTypeface(customFont);
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = new Toast(context);
                toast.setGravity(Gravity.BOTTOM, 0, 30);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(view);
                toast.show();
            }
        });
    }
}

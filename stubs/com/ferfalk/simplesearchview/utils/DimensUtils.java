// Stand-in for com.ferfalk.simplesearchview.utils.DimensUtils (library not served).
package com.ferfalk.simplesearchview.utils;

import android.content.Context;
import android.util.TypedValue;

public final class DimensUtils {
    private DimensUtils() {
    }

    public static int convertDpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}

/*
 * Argument checks that throw IllegalArgumentException when they fail: null and empty checks, a
 * check that a Context is an Activity, and a check that a pay URL uses https on the
 * amazonpay.amazon.in host. Each method returns normally only when its input passes.
 */
package com.amazon.apay.hardened.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.net.URI;

public final class ValidationUtil {

    /**
     * Returns the same object, so a caller can check and assign in one expression; tag only shapes
     * the message.
     */
    public static <T> T requireNonNullArg(T object, String tag) throws IllegalArgumentException {
        if (object == null) {
            throw new IllegalArgumentException(String.format("%s cannot be null", tag));
        }
        return object;
    }

    public static void requireActivityContext(final Context context)
            throws IllegalArgumentException {
        // Test hook: simulates a crash when the CRASH_APP preference is set
        if (context.getSharedPreferences("CRASH_SHARED_PREF", Context.MODE_PRIVATE).getBoolean("CRASH_APP", false)) {
            Toast.makeText(context, "App crash simulated", Toast.LENGTH_SHORT).show();
            throw new IllegalArgumentException("App crash triggered");
        }

        requireNonNullArg(context, "Context");
        // Any Context that is not an Activity, such as the application context, is rejected here.
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException(
                "Do not pass ApplicationContext. Pass activity context instead.");
        }
    }

    public static void requireValidPayUrl(final String payUrl) {
        // Every failure inside the try ends in the one catch and is rethrown with the same
        // message, including an empty value and a URISyntaxException.
        try {
            requireNonEmpty(payUrl, "payUrl");
            URI orderStatusUrl = new URI(payUrl);

            if (!"amazonpay.amazon.in".equalsIgnoreCase(orderStatusUrl.getHost()) ||
                !"https".equalsIgnoreCase(orderStatusUrl.getScheme())) {
                throw new IllegalArgumentException();
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(
                String.format("The supplied pay url (%s) is invalid", String.valueOf(payUrl)));
        }
    }

    public static void requireNonEmpty(final String value, final String tag)
            throws IllegalArgumentException {
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException(
                String.format("%s cannot be null or empty", tag));
        }
    }
}

/*
 * Builds the API client. It requires the options to be a Cast.c, passes them to a check that
 * carries a required-options message, and then returns a new j0 made from four of their fields
 * plus the context, looper, settings and both listeners.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class a1 extends Api.AbstractClientBuilder {
    @Override
    public final Api.c buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.b connectedListener, GoogleApiClient.c connectionFailedListener) {
        Cast.c castOptions = (Cast.c) options;
        // The cast above does not fail on null, so options that are null reach this check.
        com.google.android.gms.common.internal.l.l(castOptions, "Setting the API options is required.");
        return new com.google.android.gms.cast.internal.j0(context, looper, clientSettings, castOptions.a_4, castOptions.e, castOptions.c_3, castOptions.d, connectedListener, connectionFailedListener);
    }
}

/*
 * Groups deprecated remote-display entry points: an Api named CastRemoteDisplay.API built from an
 * i1 builder and a client key, an f made from that Api, a status callback type, an options type,
 * and a factory that returns a g for a context.
 */
package com.google.android.gms.cast;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.cast.zzdm;

@Deprecated
public final class e {
    public static final Api.AbstractClientBuilder c = new i1();
    @Deprecated
    @NonNull
    public static final f b;
    @Deprecated
    @NonNull
    public static final Api<a> a;

    @Deprecated
    public interface b {
        void a(@NonNull Status status);
    }

    static {
        Api.ClientKey clientKey = com.google.android.gms.cast.internal.h.c;
        // Static initializers run in text order, so c is already set here, and b must be built
        // after a because it wraps it.
        a = new Api<>("CastRemoteDisplay.API", c, clientKey);
        b = new zzdm(a);
    }

    @NonNull
    public static g a(@NonNull Context context) {
        return new g(context);
    }

    @Deprecated
    public static final class a implements Api.b {
        public CastDevice a;
        public b c;
        public int d;
    }
}

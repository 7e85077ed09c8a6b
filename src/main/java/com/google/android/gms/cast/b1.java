/*
 * Runs one request on a j0 by calling its p method with an application id, a namespace and this
 * object. doExecute only casts the generic client and delegates to b.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class b1 extends com.google.android.gms.cast.internal.c {
    public final String b;
    public final String a;

    @Override
    public final void b(com.google.android.gms.cast.internal.j0 client) throws RemoteException {
        try {
            client.p(this.a, this.b, this);
        } catch (IllegalArgumentException | IllegalStateException ignored) {
            // IllegalArgumentException or IllegalStateException from p is caught and reported by
            // calling a with 2001; a RemoteException still reaches the caller.
            a(2001);
        }
    }

    @Override
    public final void doExecute(Api.a client) throws RemoteException {
        b((com.google.android.gms.cast.internal.j0) client);
    }

    /**
     * The owner argument is not kept.
     */
    public b1(zzm owner, GoogleApiClient googleApiClient, String applicationId, String namespace) {
        super(googleApiClient);
        this.a = applicationId;
        this.b = namespace;
    }
}

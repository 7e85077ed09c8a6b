/*
 * Holds an r0, an application id and a session id so that a later accept call can pass them to
 * that r0's k method, with a null third argument and the received client and task source.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class f0 implements com.google.android.gms.common.api.internal.l {
    public final r0 a;
    public final String b;
    public final String c;

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        this.a.k(this.b, this.c, null, (com.google.android.gms.cast.internal.k0) client, (TaskCompletionSource) taskSource);
    }

    /**
     * The zzbu argument is not stored.
     */
    public f0(r0 castClient, String applicationId, String sessionId, zzbu ignored) {
        this.a = castClient;
        this.b = applicationId;
        this.c = sessionId;
    }
}

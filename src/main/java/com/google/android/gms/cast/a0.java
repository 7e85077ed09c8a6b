/*
 * Holds an r0, an application id and a session id so that a later accept call can pass them to
 * that r0's n method, along with a null first argument and the received client and task source.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class a0 implements com.google.android.gms.common.api.internal.l {
    public final r0 a;
    public final String b;
    public final String c;

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        this.a.n(null, this.b, this.c, (com.google.android.gms.cast.internal.k0) client, (TaskCompletionSource) taskSource);
    }

    /**
     * The second string is dropped: b takes the third argument and c the fourth.
     */
    public a0(r0 castClient, String ignored, String applicationId, String sessionId) {
        this.a = castClient;
        this.b = applicationId;
        this.c = sessionId;
    }
}

/*
 * Shared stateless callback: given a k0 client and a task source, it calls zzq on the client's
 * service, cast to e, and then completes the task with Boolean.TRUE.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class d0 implements com.google.android.gms.common.api.internal.l {
    public static final d0 a = new d0();

    @Override
    public final void accept(Object clientObject, Object taskSource) throws RemoteException {
        com.google.android.gms.common.internal.b client = (com.google.android.gms.cast.internal.k0) clientObject;
        TaskCompletionSource source = (TaskCompletionSource) taskSource;
        int unused = r0.d;
        ((com.google.android.gms.cast.internal.e) client.getService()).zzq();
        // The result is set only after zzq returns; a RemoteException from zzq propagates and this
        // method never sets the task.
        source.setResult(Boolean.TRUE);
    }
}

/*
 * Sends a string to the remote service through S4 and completes later: the zzad callback built
 * around this operation receives an Account and sets the zzai result. A failed call yields a zzai
 * with the supplied status and a null account.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.auth.account.f;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.g;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class zzae extends BaseImplementation.a {
  public final String zza;

  public zzae(zzal owner, Api api, GoogleApiClient client, String name) {
    super(api, client);
    this.zza = name;
  }

  @Override
  public final g createFailedResult(Status status) {
    return new zzai(status, null);
  }

  @Override
  public final void doExecute(Api.a client) throws RemoteException {
    // The callback keeps a reference to this operation so that it can set the result once the
    // service replies.
    zzad callback = new zzad(this);
    f service = (f)((zzam)client).getService();
    // No result is set here; the operation stays pending until the service invokes the callback.
    service.S4(callback, this.zza);
  }

  @Override
  public final void setResult(Object result) {
    super.setResult((g)result);
  }
}

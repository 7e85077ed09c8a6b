/*
 * Passes one boolean to the remote service's zzf and, as soon as that call returns without
 * throwing, sets a zzaj result carrying Status.c_3. A failed call yields a zzaj holding the
 * supplied status instead.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.auth.account.f;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.g;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class zzac extends BaseImplementation.a {
  public final boolean zza;

  public zzac(zzal owner, Api api, GoogleApiClient client, boolean enabled) {
    super(api, client);
    this.zza = enabled;
  }

  @Override
  public final g createFailedResult(Status status) {
    return new zzaj(status);
  }

  @Override
  public final void doExecute(Api.a client) throws RemoteException {
    // The cast requires the connected client to be a zzam; any other type throws
    // ClassCastException before the service is reached.
    f service = (f)((zzam)client).getService();
    service.zzf(this.zza);
    // The result is set right here, unlike zzae and zzag, which wait for a callback.
    this.setResult(new zzaj(Status.c_3));
  }

  @Override
  public final void setResult(Object result) {
    // Narrows the untyped argument to g before delegating; an object of another type throws
    // ClassCastException.
    super.setResult((g)result);
  }
}

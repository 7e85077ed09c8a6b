/*
 * Sends an Account to the remote service through T4 and completes later, when the zzaf callback
 * receives a boolean outcome and sets a zzak result. A failed call yields a zzak holding the
 * supplied status.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.RemoteException;

import com.google.android.gms.auth.account.f;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.g;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class zzag extends BaseImplementation.a {
  public final Account zza;

  public zzag(zzal owner, Api api, GoogleApiClient client, Account account) {
    super(api, client);
    this.zza = account;
  }

  @Override
  public final g createFailedResult(Status status) {
    return new zzak(status);
  }

  @Override
  public final void doExecute(Api.a client) throws RemoteException {
    // The callback holds this operation, so the result comes from the service's reply rather than
    // from this method.
    zzaf callback = new zzaf(this);
    f service = (f)((zzam)client).getService();
    // Nothing is set after this call; the operation stays pending until zzaf reports back.
    service.T4(callback, this.zza);
  }

  @Override
  public final void setResult(Object result) {
    super.setResult((g)result);
  }
}

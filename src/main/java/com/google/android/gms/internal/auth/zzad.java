/*
 * Callback that completes a pending zzae with a zzai pairing a status and the received account:
 * Status.c_3 when an account arrived, otherwise the status from zzal.zza().
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

public final class zzad extends zzah {
  public final zzae zza;

  public zzad(zzae operation) {
    this.zza = operation;
  }

  @Override
  public final void zzb(Account account) {
    Status status;
    if (account != null) {
      status = Status.c_3;
    } else {
      status = zzal.zza();
    }

    this.zza.setResult(new zzai(status, account));
  }
}

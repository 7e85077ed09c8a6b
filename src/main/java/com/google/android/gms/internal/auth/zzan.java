/*
 * Base implementation of the account-transfer callback interface in which all seven callbacks
 * throw UnsupportedOperationException. A subclass can override zzb, zzc, zzd and zze to handle the
 * replies it expects, but zzf, zzg and zzh are final, so those three throw for every subclass.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.auth.api.accounttransfer.a;
import com.google.android.gms.common.api.Status;

public class zzan extends zzas {
  @Override
  public void zzb(byte[] bytes) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void zzc(a payload) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void zzd(Status status) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void zze() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void zzf(Status status, com.google.android.gms.auth.api.accounttransfer.zzv data) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void zzg(Status status, com.google.android.gms.auth.api.accounttransfer.zzn info) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void zzh(Status status) throws RemoteException {
    throw new UnsupportedOperationException();
  }
}

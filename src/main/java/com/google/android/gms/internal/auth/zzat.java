/*
 * Binder interface with seven account-transfer callbacks, each of which may throw RemoteException.
 * zzas maps transaction codes 1 to 7 onto them, and zzan supplies defaults that throw.
 */
package com.google.android.gms.internal.auth;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.accounttransfer.a;
import com.google.android.gms.common.api.Status;

public interface zzat extends IInterface {
  /**
   * Invoked for transaction code 6 with the raw bytes read from the parcel.
   */
  void zzb(byte[] bytes) throws RemoteException;

  void zzc(a payload) throws RemoteException;

  void zzd(Status status) throws RemoteException;

  void zze() throws RemoteException;

  void zzf(Status status, com.google.android.gms.auth.api.accounttransfer.zzv data) throws RemoteException;

  void zzg(Status status, com.google.android.gms.auth.api.accounttransfer.zzn info) throws RemoteException;

  void zzh(Status status) throws RemoteException;
}

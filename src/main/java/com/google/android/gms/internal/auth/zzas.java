/*
 * Receives binder transactions under the account-transfer callbacks descriptor and turns each
 * transaction code into a call on the matching zzat method, reading its arguments from the data
 * parcel in order. Codes 1 to 7 return true after dispatch; any other code returns false.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.accounttransfer.a;
import com.google.android.gms.common.api.Status;

public abstract class zzas extends zzb implements zzat {
  public zzas() {
    super("com.google.android.gms.auth.api.accounttransfer.internal.IAccountTransferCallbacks");
  }

  // Dispatches an incoming transaction code to the matching callback; unknown codes are not handled.
  @Override
  public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch(code) {
      case 1:
        this.zzh(zzc.zza(data, Status.CREATOR));
        break;
      case 2:
        // Arguments are read in the same order as the callback's parameters: the Status first,
        // then the payload.
        this.zzf(zzc.zza(data, Status.CREATOR),
            zzc.zza(data, com.google.android.gms.auth.api.accounttransfer.zzv.CREATOR));
        break;
      case 3:
        this.zzg(zzc.zza(data, Status.CREATOR),
            zzc.zza(data, com.google.android.gms.auth.api.accounttransfer.zzn.CREATOR));
        break;
      case 4:
        this.zze();
        break;
      case 5:
        this.zzd(zzc.zza(data, Status.CREATOR));
        break;
      case 6:
        // Code 6 reads a raw byte array straight from the parcel instead of a typed parcelable.
        this.zzb(data.createByteArray());
        break;
      case 7:
        this.zzc(zzc.zza(data, a.CREATOR));
        break;
      default:
        return false;
    }

    return true;
  }
}

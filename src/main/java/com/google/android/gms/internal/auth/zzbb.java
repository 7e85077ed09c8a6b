/*
 * Parcelable value with a version, a string and a PendingIntent, written as fields 1, 2 and 3; its
 * CREATOR is zzbc.
 */
package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.l;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.b;

public final class zzbb extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zzbb> CREATOR = new zzbc();
  public final int zza;
  public final String zzb;
  public final PendingIntent zzc;

  public zzbb(int version, String name, PendingIntent pendingIntent) {
    super();
    // The stored version is always 1, whatever was read.
    this.zza = 1;
    this.zzb = l.k(name);
    // The PendingIntent passes through l.k, the same way the string does.
    this.zzc = l.k(pendingIntent);
  }

  public zzbb(String name, PendingIntent pendingIntent) {
    this(1, name, pendingIntent);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int header = b.a(parcel);
    b.t(parcel, 1, this.zza);
    b.E(parcel, 2, this.zzb, false);
    // This is the only write here that receives the caller's flags argument; the int and string
    // fields are written without it.
    b.D(parcel, 3, this.zzc, flags, false);
    b.b(parcel, header);
  }
}

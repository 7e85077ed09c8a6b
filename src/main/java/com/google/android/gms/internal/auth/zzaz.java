/*
 * Parcelable value with a version, a string and a byte array, written as fields 1, 2 and 3 and
 * rebuilt by zzba.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.l;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.b;

public final class zzaz extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zzaz> CREATOR = new zzba();
  public final int zza;
  public final String zzb;
  public final byte[] zzc;

  public zzaz(int version, String name, byte[] bytes) {
    super();
    // The stored version is always 1, whatever was read.
    this.zza = 1;
    // Both the string and the byte array pass through l.k before they are stored, just as the
    // other value types here do with theirs.
    this.zzb = l.k(name);
    this.zzc = l.k(bytes);
  }

  public zzaz(String name, byte[] bytes) {
    this(1, name, bytes);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int header = b.a(parcel);
    b.t(parcel, 1, this.zza);
    b.E(parcel, 2, this.zzb, false);
    // The bytes go into field 3, which zzba reads back with a.g.
    b.l(parcel, 3, this.zzc, false);
    b.b(parcel, header);
  }
}

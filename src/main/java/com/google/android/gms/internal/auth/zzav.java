/*
 * Parcelable value with a version, a string and an int, written as fields 1, 2 and 3 and rebuilt
 * by zzaw.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.l;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.b;

public final class zzav extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zzav> CREATOR = new zzaw();
  public final int zza;
  public final String zzb;
  public final int zzc;

  public zzav(int version, String name, int number) {
    super();
    // The stored version is always 1, whatever was read.
    this.zza = 1;
    this.zzb = l.k(name);
    // The int is stored without any check, so zero and negative values pass through unchanged.
    this.zzc = number;
  }

  public zzav(String name, int number) {
    this(1, name, number);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int header = b.a(parcel);
    b.t(parcel, 1, this.zza);
    b.E(parcel, 2, this.zzb, false);
    b.t(parcel, 3, this.zzc);
    b.b(parcel, header);
  }
}

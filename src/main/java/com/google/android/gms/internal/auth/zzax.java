/*
 * Parcelable value holding a version and one string, written as field 1 (int) and field 2 (string)
 * and rebuilt by zzay.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.l;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.b;

public final class zzax extends AbstractSafeParcelable {
  /**
   * zzay reads fields 1 and 2 back and passes them to the two-argument constructor.
   */
  public static final Parcelable.Creator<zzax> CREATOR = new zzay();
  public final int zza;
  public final String zzb;

  public zzax(int version, String value) {
    super();
    // The stored version is always 1, whatever was read.
    this.zza = 1;
    // The string passes through l.k before it is stored.
    this.zzb = l.k(value);
  }

  public zzax(String value) {
    this(1, value);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int header = b.a(parcel);
    b.t(parcel, 1, this.zza);
    b.E(parcel, 2, this.zzb, false);
    b.b(parcel, header);
  }
}

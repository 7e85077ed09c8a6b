/*
 * Rebuilds zzaz by reading field headers until the parcel reaches the end offset from a.M. Field 1
 * becomes the version, 2 the string and 3 the byte array; other ids go to a.L.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;

public final class zzba implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = a.M(parcel);
    String name = null;
    int version = 0;
    byte[] bytes = null;

    // Fields may come in any order, and a repeated id keeps only the last value; absent fields
    // leave the version at 0 and the string and bytes null.
    while (parcel.dataPosition() < end) {
      int header = a.D(parcel);
      int fieldId = a.v(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            a.L(parcel, header);
          } else {
            bytes = a.g(parcel, header);
          }
        } else {
          name = a.p(parcel, header);
        }
      } else {
        version = a.F(parcel, header);
      }
    }

    a.u(parcel, end);
    return new zzaz(version, name, bytes);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzaz[size];
  }
}

/*
 * Rebuilds zzav by reading field headers until the parcel reaches the end offset from a.M. Field 1
 * becomes the version, 2 the string and 3 the int; other ids go to a.L.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;

public final class zzaw implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = a.M(parcel);
    int version = 0;
    String name = null;
    // These defaults remain when a field is absent: the version and the number stay 0 and the name
    // stays null.
    int number = 0;

    while (parcel.dataPosition() < end) {
      int header = a.D(parcel);
      int fieldId = a.v(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            a.L(parcel, header);
          } else {
            number = a.F(parcel, header);
          }
        } else {
          name = a.p(parcel, header);
        }
      } else {
        version = a.F(parcel, header);
      }
    }

    a.u(parcel, end);
    return new zzav(version, name, number);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzav[size];
  }
}

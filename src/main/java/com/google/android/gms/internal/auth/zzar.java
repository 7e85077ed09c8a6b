/*
 * Rebuilds zzaq by reading field headers until the parcel position reaches the end offset from
 * a.M. Field 1 becomes the version, field 2 the string, and any other id goes to a.L.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;

public final class zzar implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = a.M(parcel);
    int version = 0;
    String value = null;

    while (parcel.dataPosition() < end) {
      int header = a.D(parcel);
      int fieldId = a.v(header);
      // Fields may come in any order; a repeated id overwrites the earlier value, and an absent
      // string stays null.
      if (fieldId != 1) {
        if (fieldId != 2) {
          a.L(parcel, header);
        } else {
          value = a.p(parcel, header);
        }
      } else {
        version = a.F(parcel, header);
      }
    }

    a.u(parcel, end);
    return new zzaq(version, value);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzaq[size];
  }
}

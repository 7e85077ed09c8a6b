/*
 * Immutable result that holds only a Status; zzag builds it for failures and zzaf for completed
 * calls.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.g;

public final class zzak implements g {
  private final Status zza;

  public zzak(Status status) {
    this.zza = status;
  }

  @Override
  public final Status getStatus() {
    return this.zza;
  }
}

/*
 * Callback that completes a pending zzag with a zzak: Status.c_3 when the service reports true,
 * otherwise the status from zzal.zza().
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

public final class zzaf extends zzah {
  public final zzag zza;

  public zzaf(zzag operation) {
    this.zza = operation;
  }

  @Override
  public final void zzc(boolean success) {
    Status status;
    if (success) {
      status = Status.c_3;
    } else {
      status = zzal.zza();
    }

    this.zza.setResult(new zzak(status));
  }
}

/*
 * Declares five Task-returning operations, two boolean queries, one String query and a way to hand
 * in a zzq listener.
 */
package com.google.android.gms.cast;

import com.google.android.gms.tasks.Task;

public interface d1 {
    Task zze();
    Task zzf();
    Task zzg(String id);
    String zzj();
    boolean zzl();
    boolean zzm();
    Task c(String applicationId, String sessionId);
    Task d(String applicationId, Cast.d launchOptions);
    void a(zzq listener);
}

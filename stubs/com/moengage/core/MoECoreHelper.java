// Stand-in for the MoEngage SDK's com.moengage.core.MoECoreHelper (not served).
package com.moengage.core;

import android.content.Context;

public final class MoECoreHelper {
    private MoECoreHelper() {}

    /** Forgets the current user. */
    public static void logoutUser(Context context) {
        MoEngageStore.clearUser();
    }
}

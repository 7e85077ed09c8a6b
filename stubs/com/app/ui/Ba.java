/*
 * Stand-in for the packer's integrity check class com.app.ui.Ba (the packer's runtime is not served by any
 * registry). HomeActivity.verifyAppIntegrity() calls new Ba(activity).BZ(); the packer's check of its own
 * packed image has nothing to check in this build, so BZ() returns normally.
 */
package com.app.ui;

import android.content.Context;

public class Ba {
    private final Context context;

    public Ba(Context context) {
        this.context = context;
    }

    public void BZ() {
    }
}

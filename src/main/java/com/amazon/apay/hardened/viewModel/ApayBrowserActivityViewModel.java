/*
 * Holds the state of one browser payment flow as public fields that callers read and write
 * directly; as a ViewModel it outlives configuration changes of its owner.
 */
package com.amazon.apay.hardened.viewModel;

import android.app.PendingIntent;

import androidx.lifecycle.ViewModel;

import com.amazon.apay.hardened.constant.ApayBrowserState;

public class ApayBrowserActivityViewModel extends ViewModel {
    /**
     * Static, so one counter is shared by every instance.
     */
    public static int requestCounter;

    public String redirectUrl;
    public String orderId;
    public String returnUrl;
    public ApayBrowserState state;
    public boolean finished = false;
    public Boolean cancelled;
    public boolean redirectHandled = false;
    public boolean resultDelivered = false;
    public boolean customTabOpened = false;
    public PendingIntent successIntent;
    public PendingIntent failureIntent;
}

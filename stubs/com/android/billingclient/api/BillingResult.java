// Stand-in for com.android.billingclient.api.BillingResult (Play Billing, not served here).
package com.android.billingclient.api;

public class BillingResult {
    static final int OK = 0;
    static final int SERVICE_DISCONNECTED = -1;
    static final int ITEM_NOT_OWNED = 8;

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Always empty here, unlike the library, which returns the debug message the result carries.
     */
    public String getDebugMessage() {
        return "";
    }
}

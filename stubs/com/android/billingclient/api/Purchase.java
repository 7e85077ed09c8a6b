// Stand-in for com.android.billingclient.api.Purchase (Play Billing, not served here): the store data of one purchase.
package com.android.billingclient.api;

public class Purchase {
    private final String orderId;
    private final String packageName;
    private final String purchaseToken;
    private final boolean acknowledged;

    /**
     * The library builds a Purchase from the purchase JSON and its signature; this one takes the
     * fields directly.
     */
    public Purchase(String orderId, String packageName, String purchaseToken, boolean acknowledged) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}

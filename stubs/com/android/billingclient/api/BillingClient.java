// Stand-in for com.android.billingclient:billing (Google Play Billing), which no registry here serves.
// There is no store on this machine: the connection sets up, and the store holds no purchases (unpaid) unless a test
// has put one in it.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    /** The purchases the store holds, by product type ("inapp", "subs"): none, unless a test puts one here. */
    static final Map<String, List<Purchase>> purchases = new HashMap<>();

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResult.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /** The purchases the store holds of that product type. */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        int code = ready ? BillingResult.OK : BillingResult.SERVICE_DISCONNECTED;
        List<Purchase> held = new ArrayList<>(ready ? purchases.getOrDefault(skuType, new ArrayList<>()) : new ArrayList<>());
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(code), held));
    }

    /** Only a purchase the store holds can be acknowledged; the store holds it acknowledged from then on. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResult.ITEM_NOT_OWNED;
        for (List<Purchase> held : purchases.values()) {
            for (int i = 0; i < held.size(); i++) {
                Purchase p = held.get(i);
                if (p.getPurchaseToken().equals(params.getPurchaseToken())) {
                    held.set(i, new Purchase(p.getOrderId(), p.getPackageName(), p.getPurchaseToken(), true));
                    code = BillingResult.OK;
                }
            }
        }
        int answer = code;
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(answer)));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}

package com.thmobile.billing.callback;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Stand-in for the billing library's callback.
 */
public interface BillingCallback {
    void onBillingReady();

    void onPurchasesUpdated(List<? extends Purchase> purchases);

    void onBillingError(int code, String message);

    void onBillingClosed();
}

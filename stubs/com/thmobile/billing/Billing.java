package com.thmobile.billing;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the billing library: no store is reached, so every product stays unpaid unless a
 * test's own call marks it purchased.
 */
public final class Billing {
    public static final Billing INSTANCE = new Billing();
    private final Set<String> purchased = new HashSet<>();

    public Billing getInstance() {
        return this;
    }

    public boolean isPurchased(String productId) {
        return purchased.contains(productId);
    }

    // Asks the store to buy the product; answers whether it is purchased.
    public boolean purchase(Activity activity, String productId) {
        return isPurchased(productId);
    }

    // For tests only.
    public Set<String> purchasedForTest() {
        return purchased;
    }
}

package com.thmobile.billing.billing;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.thmobile.billing.callback.BillingCallback;

/**
 * Stand-in for the billing library's lifecycle helper: with no store to connect to, it tells the
 * callback that billing is ready on create and closed on destroy.
 */
public class BillingActivityLifeCycle implements LifecycleEventObserver {
    private BillingCallback callback;

    public BillingActivityLifeCycle(Activity activity, Application application) {
    }

    public void setBillingCallback(BillingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            callback.onBillingReady();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            callback.onBillingClosed();
        }
    }
}

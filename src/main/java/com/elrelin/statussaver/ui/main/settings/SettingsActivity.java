/*
 * Hosts the settings fragment under a toolbar and serves as its SettingsListener, opening the
 * privacy and subscribe screens and sharing the app. onCreate builds a BillingActivityLifeCycle,
 * sets this activity as its callback and adds it as a lifecycle observer, then adds
 * SettingFragment only on a fresh start. Pro status is computed from three Billing product ids and
 * written to AppFlags.isPro, both when the subscribe screen returns and when updateProStatus is
 * called. Back presses, including the toolbar up arrow, first go through an interstitial ad whose
 * callback finishes the activity.
 */
package com.elrelin.statussaver.ui.main.settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.AdsManager;
import com.ads.AppFlags;
import com.elrelin.statussaver.databinding.ActivitySettingsBinding;
import com.elrelin.statussaver.utils.AppShare;
import com.thmobile.billing.Billing;
import com.thmobile.billing.callback.BillingCallback;

import com.android.billingclient.api.Purchase;
import com.elrelin.status.saver.R;
import com.elrelin.statussaver.ui.privacy.PrivacyActivity;
import com.elrelin.statussaver.ui.subscribe.SubscribeActivity;
import com.thmobile.billing.billing.BillingActivityLifeCycle;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class SettingsActivity extends AppCompatActivity implements SettingsListener, BillingCallback {
    /**
     * Assigned in onCreate, and it must be set before registerBillingLifecycle adds it as an
     * observer.
     */
    private BillingActivityLifeCycle billingLifecycle;
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts; the callback recomputes pro status.
     */
    private final ActivityResultLauncher<Intent> showGetProLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> SettingsActivity.onShowGetProResult(SettingsActivity.this, result)) ;
    /**
     * Inflated on the first getValue, which happens in onCreate through setContentView; every
     * later getBinding call reuses that instance.
     */
    private final Lazy<ActivitySettingsBinding> binding = LazyKt.lazy(new Function0<ActivitySettingsBinding>() {
        @Override
        @NotNull
        public ActivitySettingsBinding invoke() {
            return ActivitySettingsBinding.inflate(getLayoutInflater());
        }
    });

    private ActivitySettingsBinding getBinding() {
        return this.binding.getValue();
    }

    private void setupToolbar() {
        setSupportActionBar(this.getBinding().toolbar);
        this.getBinding().toolbar.setTitle(this.getString(R.string.settings));
        this.getBinding().toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

    }

    /**
     * True if either subscription or the ad-removal product is purchased, so it covers ids from
     * both getProductIds and getAdProductIds.
     */
    private final boolean isPro2() {
        return Billing.INSTANCE.getInstance().isPurchased("pro_monthly") || Billing.INSTANCE.getInstance().isPurchased("pro_yearly") || Billing.INSTANCE.getInstance().isPurchased("remove_ads2");
    }

    /**
     * Any result code other than -1 leaves AppFlags.isPro unchanged.
     */
    private static final void onShowGetProResult(SettingsActivity activity, ActivityResult result) {
        if (result.getResultCode() == -1) {
            AppFlags.isPro = activity.isPro2();
        }

    }

    @Override
    public void updateProStatus() {
        AppFlags.isPro = this.isPro2();
    }

    @Override
    public void registerBillingLifecycle() {
        Lifecycle lifecycle = this.getLifecycle();
        lifecycle.addObserver(this.billingLifecycle);
    }

    @Override
    @NotNull
    public List<String> getProductIds() {
        return CollectionsKt.listOf(new String[]{"pro_monthly", "pro_yearly"});
    }

    @Override
    public void openPrivacy() {
        Intent intent = new Intent(this, PrivacyActivity.class);
        this.startActivity(intent);
    }

    @Override
    public void openSubscribe() {
        Intent intent = new Intent(this, SubscribeActivity.class);
        // Passes the current pro state to the subscribe screen; its result returns through
        // showGetProLauncher.
        intent.putExtra("is_pro_key", this.isPro2());
        this.showGetProLauncher.launch(intent);
    }

    @Override
    public void onBackPressed() {
        // The activity finishes only when the ad manager invokes the callback; super.onBackPressed
        // is never called.
        AdsManager.getInstance().showInterstitial(this, () -> SettingsActivity.finishActivity(SettingsActivity.this));
    }

    private static void finishActivity(SettingsActivity activity){
        activity.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().getRoot());
        this.setupToolbar();
        Application application = this.getApplication();
        BillingActivityLifeCycle cycle = new BillingActivityLifeCycle(this, application);
        this.billingLifecycle = cycle;
        cycle.setBillingCallback(this);
        this.registerBillingLifecycle();
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, SettingFragment.newInstance()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // Treats the up arrow like back, so it also goes through the interstitial; the item is
        // still passed to super afterwards.
        if(item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    @NotNull
    public List<String> getAdProductIds() {
        return CollectionsKt.listOf("remove_ads2");
    }

    @Override
    public void shareApp() {
        AppShare.share(this);
    }

    /**
     * The billing callbacks are left empty, so pro status changes only through updateProStatus and
     * the subscribe result.
     */
    @Override
    public void onBillingReady() {
    }

    @Override
    public void onPurchasesUpdated(@NotNull List<? extends Purchase> purchases) {
    }

    @Override
    public void onBillingError(int code, @NotNull String message) {
    }

    @Override
    public void onBillingClosed() {
    }
}

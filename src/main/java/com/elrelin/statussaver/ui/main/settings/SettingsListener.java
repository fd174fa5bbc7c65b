package com.elrelin.statussaver.ui.main.settings;

import java.util.List;

/**
 * What the settings rows ask of their host activity.
 */
public interface SettingsListener {
    void updateProStatus();

    void registerBillingLifecycle();

    List<String> getProductIds();

    List<String> getAdProductIds();

    void openPrivacy();

    void openSubscribe();

    void shareApp();
}

package com.elrelin.statussaver;

import android.app.Application;

import app.status.core.util.AppSettings;

import com.elrelin.statussaver.utils.AppPrefs;

/**
 * Hands the application context to the stored settings before any screen reads them.
 */
public class StatusSaverApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppPrefs.INSTANCE.init(this);
        AppSettings.INSTANCE.init(this);
    }
}

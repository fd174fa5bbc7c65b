/*
 * Initialises both preference singletons when the process starts, before any activity or service
 * reads them.
 */
package com.elrelin.statussaver;

import android.app.Application;

import app.status.core.util.AppSettings;

import com.elrelin.statussaver.utils.AppPrefs;

/**
 * Gives the stored settings their context.
 */
public class StatusSaverApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppPrefs.INSTANCE.init(this);
        AppSettings.INSTANCE.init(this);
    }
}

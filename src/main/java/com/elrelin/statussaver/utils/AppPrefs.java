/*
 * A singleton over the app_prefs file, kept separate from the app_settings file that AppSettings
 * uses. init must run first, or the saver, notify and fashion methods throw on the null prefs.
 */
package com.elrelin.statussaver.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ads.AppFlags;

/**
 * The settings screen's flags, kept in SharedPreferences.
 */
public final class AppPrefs {
    public static final AppPrefs INSTANCE = new AppPrefs();
    private SharedPreferences prefs;

    public void init(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public boolean isSaverOn() {
        // All three flags default to false on a fresh install. StatusService reads saver and
        // notify on every check.
        return prefs.getBoolean("saver", false);
    }

    public void setSaverOn(boolean on) {
        prefs.edit().putBoolean("saver", on).apply();
    }

    public boolean isNotifyOn() {
        return prefs.getBoolean("notify", false);
    }

    public void setNotifyOn(boolean on) {
        prefs.edit().putBoolean("notify", on).apply();
    }

    public boolean isFashionOn() {
        return prefs.getBoolean("fashion", false);
    }

    public void setFashionOn(boolean on) {
        prefs.edit().putBoolean("fashion", on).apply();
    }

    public boolean isProUser() {
        // Reads the shared static flag rather than the file, so it works before init.
        return AppFlags.isPro;
    }
}

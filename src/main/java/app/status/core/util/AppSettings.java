/*
 * init must run before the sheet methods, because prefs stays null until then; StatusSaverApp
 * calls it at startup. The ad check reads only the static pro flag, so it works without init.
 */
package app.status.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ads.AppFlags;

/**
 * Core settings: whether ads show and whether the options sheet was completed.
 */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    private SharedPreferences prefs;

    public void init(Context context) {
        prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public boolean shouldShowAds() {
        return !AppFlags.isPro;
    }

    public boolean isSheetCompleted() {
        // Defaults to false, so the sheet counts as not completed until setSheetCompleted(true)
        // stores the flag.
        return prefs.getBoolean("sheet_completed", false);
    }

    public void setSheetCompleted(boolean completed) {
        // apply makes the new value readable at once and writes the file in the background.
        prefs.edit().putBoolean("sheet_completed", completed).apply();
    }
}

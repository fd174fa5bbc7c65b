/*
 * Shares a store listing link, built from the running app's package name, through the system
 * chooser.
 */
package com.elrelin.statussaver.utils;

import android.app.Activity;
import android.content.Intent;

public final class AppShare {
    public static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";

    // Sends the app's store link as text.
    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text is STORE_LINK followed by the package name, which the test checks by its
        // ending.
        intent.putExtra(Intent.EXTRA_TEXT, STORE_LINK + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, null));
    }
}

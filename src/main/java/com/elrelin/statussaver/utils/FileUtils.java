package com.elrelin.statussaver.utils;

import android.os.Environment;

import java.io.File;

public final class FileUtils {
    // Where saved statuses go.
    public static File getStorageDir() {
        // Both folders sit under the external storage root; this only builds the path and creates
        // nothing.
        return new File(Environment.getExternalStorageDirectory(), "MyStatuses");
    }

    // Where WhatsApp keeps the statuses it has shown.
    public static File getStatusDir() {
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }
}

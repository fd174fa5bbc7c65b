package com.elrelin.statussaver.utils;

import android.os.Environment;

import java.io.File;

public final class FileUtils {
    // The folder that saved statuses are copied into.
    public static File getStorageDir() {
        return new File(Environment.getExternalStorageDirectory(), "StatusSaver");
    }

    // The folder where WhatsApp keeps the statuses it has shown.
    public static File getStatusDir() {
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }
}

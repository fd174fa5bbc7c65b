/*
 * Hands status files to other apps as readable content URIs instead of raw paths.
 */
package app.status.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.elrelin.statussaver.model.Status;

import java.io.File;

public final class ShareUtils {
    // A content URI that other apps may read, from the manifest's FileProvider.
    public static Uri getUri(Context context, String path) {
        // The authority must match the provider declared in the manifest, and FileProvider throws
        // if the file lies outside its configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
    }

    public static void shareFile(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(new Status(new File(path)).isVideo() ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, getUri(activity, path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}

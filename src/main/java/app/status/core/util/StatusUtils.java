/*
 * Lists the WhatsApp status folder, copies and deletes saved copies on a SaveHelper thread, and
 * opens a status in another app. Saved copies are found by the status title.
 */
package app.status.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrelin.statussaver.model.Status;
import com.elrelin.statussaver.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StatusUtils {
    public static boolean isSaved(String title) {
        return new File(FileUtils.getStorageDir(), title).exists();
    }

    // Newest first, without hidden files such as .nomedia.
    public static List<Status> getStatuses() {
        File[] files = FileUtils.getStatusDir().listFiles(file -> file.isFile() && !file.isHidden());
        List<Status> statuses = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, and the result is then
        // an empty list.
        if (files != null) {
            // Sorts by lastModified in descending order: files with times 200 and 100 put the 200
            // file first.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                statuses.add(new Status(file));
            }
        }
        return statuses;
    }

    // Copies the status into the storage folder.
    public static void saveStatus(Status status, SaveHelper helper, Context context) {
        helper.execute(() -> {
            File target = new File(FileUtils.getStorageDir(), status.getTitle());
            // Creates the storage folder on the first save, since the copy would fail without it.
            target.getParentFile().mkdirs();
            try (FileInputStream in = new FileInputStream(status.getPath()); FileOutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read signals the end of the file.
                for (int count; (count = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, count);
                }
            } catch (IOException e) {
                // Removes a partly written copy, so isSaved does not report a failed save as
                // saved.
                target.delete();
            }
        });
    }

    public static void deleteStatus(Status status, SaveHelper helper, Context context) {
        // With the same helper, this runs on the same single thread as saves, so a delete queued
        // after a save runs after it.
        helper.execute(() -> new File(FileUtils.getStorageDir(), status.getTitle()).delete());
    }

    public static void openStatus(Activity activity, String path, boolean isImage) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(ShareUtils.getUri(activity, path), isImage ? "image/*" : "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}

/*
 * Holds a file's absolute path and name, fixed at construction. It is Serializable, so screens
 * pass it in intent extras.
 */
package com.elrelin.statussaver.model;

import java.io.File;
import java.io.Serializable;

/**
 * One status file: a picture or a video.
 */
public class Status implements Serializable {
    private final String path;
    private final String title;

    public Status(File file) {
        path = file.getAbsolutePath();
        title = file.getName();
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVideo() {
        // The check ignores case: CLIP.MP4 counts as a video, and a.jpg does not.
        return title.toLowerCase().endsWith(".mp4");
    }
}

/*
 * Inflates the settings screen layout and caches its toolbar and its FrameLayout container, both
 * under a LinearLayout root.
 */
package com.elrelin.statussaver.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.elrelin.status.saver.R;

public final class ActivitySettingsBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final FrameLayout container;

    private ActivitySettingsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
        container = rootView.findViewById(R.id.container);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the activity attaches the returned root itself. A root that is
        // not a LinearLayout makes the cast throw.
        return new ActivitySettingsBinding((LinearLayout) inflater.inflate(R.layout.activity_settings, null, false));
    }
}

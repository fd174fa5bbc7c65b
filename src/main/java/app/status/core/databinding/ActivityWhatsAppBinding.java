/*
 * Inflates the WhatsApp screen layout, whose LinearLayout root holds a toolbar and a FrameLayout
 * container, and caches both as fields for the activity.
 */
package app.status.core.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.elrelin.status.saver.R;

public final class ActivityWhatsAppBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final FrameLayout container;

    private ActivityWhatsAppBinding(LinearLayout rootView) {
        this.rootView = rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
        container = rootView.findViewById(R.id.container);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWhatsAppBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root stays detached until the activity sets it as its
        // content view.
        return new ActivityWhatsAppBinding((LinearLayout) inflater.inflate(R.layout.activity_whats_app, null, false));
    }
}

package app.status.core.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.elrelin.status.saver.R;

// View binding for activity_whats_app.xml, as the generator makes it.
public final class ActivityWhatsAppBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final FrameLayout container;

    private ActivityWhatsAppBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.container = rootView.findViewById(R.id.container);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWhatsAppBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityWhatsAppBinding((LinearLayout) inflater.inflate(R.layout.activity_whats_app, null, false));
    }
}

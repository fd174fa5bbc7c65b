package app.status.core.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.elrelin.status.saver.R;

// View binding for activity_video_view.xml, as the generator makes it.
public final class ActivityVideoViewBinding {
    private final FrameLayout rootView;
    public final Toolbar toolbar;
    public final VideoView videoView;
    public final Button shareButton;
    public final Button openButton;
    public final LinearLayout saveButton;
    public final TextView saveLabel;
    public final Button infoButton;

    private ActivityVideoViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.videoView = rootView.findViewById(R.id.video_view);
        this.shareButton = rootView.findViewById(R.id.share_button);
        this.openButton = rootView.findViewById(R.id.open_button);
        this.saveButton = rootView.findViewById(R.id.save_button);
        this.saveLabel = rootView.findViewById(R.id.save_label);
        this.infoButton = rootView.findViewById(R.id.info_button);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityVideoViewBinding((FrameLayout) inflater.inflate(R.layout.activity_video_view, null, false));
    }
}

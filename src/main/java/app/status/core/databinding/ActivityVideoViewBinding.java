/*
 * Inflates the video viewer layout and looks up its toolbar, player, save row and label, and its
 * share, open and info buttons once. It exposes them as final fields, so the activity never calls
 * findViewById itself.
 */
package app.status.core.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.elrelin.status.saver.R;

public final class ActivityVideoViewBinding {
    private final FrameLayout rootView;
    public final Toolbar toolbar;
    public final VideoView videoView;
    public final Button shareButton;
    public final Button openButton;
    public final LinearLayout saveButton;
    public final TextView saveLabel;
    public final Button infoButton;

    /**
     * Any id missing from the layout leaves its field null instead of failing here.
     */
    private ActivityVideoViewBinding(FrameLayout rootView) {
        this.rootView = rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
        videoView = rootView.findViewById(R.id.video_view);
        shareButton = rootView.findViewById(R.id.share_button);
        openButton = rootView.findViewById(R.id.open_button);
        saveButton = rootView.findViewById(R.id.save_button);
        saveLabel = rootView.findViewById(R.id.save_label);
        infoButton = rootView.findViewById(R.id.info_button);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityVideoViewBinding inflate(LayoutInflater inflater) {
        // The null parent leaves the view unattached, so the caller passes getRoot to
        // setContentView. The layout root must be a FrameLayout or the cast throws.
        return new ActivityVideoViewBinding((FrameLayout) inflater.inflate(R.layout.activity_video_view, null, false));
    }
}

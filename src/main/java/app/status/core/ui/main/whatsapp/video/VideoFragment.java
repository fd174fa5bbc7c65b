package app.status.core.ui.main.whatsapp.video;

import app.status.core.ui.main.whatsapp.image.ImageFragment;

/**
 * The grid of the video statuses.
 */
public class VideoFragment extends ImageFragment {
    @Override
    protected boolean showsVideos() {
        // Flips the filter so only files ending in .mp4 are kept.
        return true;
    }
}

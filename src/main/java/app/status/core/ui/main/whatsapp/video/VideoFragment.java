package app.status.core.ui.main.whatsapp.video;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import app.status.core.ui.main.whatsapp.image.ImageFragment;

import com.elrelin.statussaver.model.Status;

/**
 * The grid of the video statuses, each showing a frame.
 */
public class VideoFragment extends ImageFragment {
    @Override
    protected boolean showsVideos() {
        return true;
    }

    @Override
    protected Bitmap getThumbnail(Status status) {
        return ThumbnailUtils.createVideoThumbnail(status.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
    }
}

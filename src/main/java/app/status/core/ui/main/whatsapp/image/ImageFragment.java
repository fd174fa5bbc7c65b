/*
 * Filters the statuses from StatusUtils to images or videos, as showsVideos chooses, and shows
 * them in a three-column thumbnail grid. onCreateView refills the shared list field, and the inner
 * adapter reads that list by position. A cell click goes to the host activity.
 */
package app.status.core.ui.main.whatsapp.image;

import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.status.core.base.BaseFragment;
import app.status.core.base.OnItemClickListener;
import app.status.core.util.StatusUtils;

import com.elrelin.statussaver.model.Status;

import java.util.ArrayList;
import java.util.List;

// A grid of the image statuses; a click goes to the host activity.
public class ImageFragment extends BaseFragment {
    private final List<Status> statuses = new ArrayList<>();

    /**
     * VideoFragment overrides this to return true, so the same grid then keeps only .mp4 statuses.
     */
    protected boolean showsVideos() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is refilled each time the view is created, so a recreated view does not append
        // a second copy of the statuses.
        statuses.clear();
        for (Status status : StatusUtils.getStatuses()) {
            // With v.mp4 and a.jpg listed, false keeps a.jpg and true keeps v.mp4.
            if (status.isVideo() == showsVideos()) {
                statuses.add(status);
            }
        }
        RecyclerView grid = new RecyclerView(requireContext());
        grid.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        grid.setAdapter(new StatusAdapter());
        return grid;
    }

    private class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView cell = new ImageView(parent.getContext());
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Cell height is a third of the grid width, so the three cells in each row come out
            // square: a 900 px grid gives 300 px cells.
            cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 3));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Status status = statuses.get(position);
            ((ImageView) holder.itemView).setImageBitmap(status.isVideo()
                    ? ThumbnailUtils.createVideoThumbnail(status.getPath(), MediaStore.Images.Thumbnails.MINI_KIND)
                    : ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(status.getPath()), 256, 256));
            // The host activity must implement OnItemClickListener of Status, or this cast throws
            // on the first click.
            holder.itemView.setOnClickListener(v -> ((OnItemClickListener<Status>) requireActivity()).onItemClick(v, status, position));
        }

        @Override
        public int getItemCount() {
            return statuses.size();
        }
    }
}

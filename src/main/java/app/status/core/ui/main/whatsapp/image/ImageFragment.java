package app.status.core.ui.main.whatsapp.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.status.core.base.BaseFragment;
import app.status.core.base.OnItemClickListener;
import app.status.core.util.StatusUtils;

import com.elrelin.statussaver.model.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of the image statuses; a click goes to the host activity's OnItemClickListener.
 */
public class ImageFragment extends BaseFragment {
    private final List<Status> statuses = new ArrayList<>();

    // VideoFragment lists the video statuses instead.
    protected boolean showsVideos() {
        return false;
    }

    // The picture shown in a cell.
    protected Bitmap getThumbnail(Status status) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        return BitmapFactory.decodeFile(status.getPath(), options);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        statuses.clear();
        for (Status status : StatusUtils.getStatuses()) {
            if (status.isVideo() == showsVideos()) {
                statuses.add(status);
            }
        }
        RecyclerView grid = new RecyclerView(requireContext());
        grid.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        grid.setAdapter(new StatusAdapter());
        return grid;
    }

    private void onCellClick(View v, int position) {
        if (getActivity() instanceof OnItemClickListener) {
            ((OnItemClickListener<Status>) getActivity()).onItemClick(v, statuses.get(position), position);
        }
    }

    private class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView cell = new ImageView(parent.getContext());
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 3));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(getThumbnail(statuses.get(position)));
            holder.itemView.setOnClickListener(v -> onCellClick(v, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return statuses.size();
        }
    }
}

/*
 * Plays one status video passed in the launching intent under "status_key" and offers share, open,
 * save and delete actions for it. onCreate inflates the binding and sets up the toolbar. Then
 * setupVideo reads the Status, checks that its file exists, picks which of the save and info
 * buttons shows, and starts playback once the VideoView is prepared. Every click handler acts on
 * the status field that setupVideo fills. Save and delete share one SaveHelper, which is shut down
 * in onDestroy. Both Back and the toolbar home button leave through onBackPressed, which may show
 * an interstitial first.
 */
package com.elrelin.statussaver.ui.main.videoview;

import androidx.annotation.NonNull;

import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.AdManager;
import app.status.core.databinding.ActivityVideoViewBinding;
import app.status.core.util.AppSettings;
import app.status.core.util.SaveHelper;
import app.status.core.util.ShareUtils;
import app.status.core.util.StatusUtils;
import app.status.core.util.dialog.ConfirmDialog;

import com.elrelin.status.saver.R;
import com.elrelin.statussaver.model.Status;

import java.io.File;

/**
 * Activity show a video.
 */
public class VideoViewActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before setupToolbar, setupVideo or any listener runs, since all of them
     * reach views through it.
     */
    private ActivityVideoViewBinding binding;

    /**
     * Filled by setupVideo from the intent extra. The share, open, save and delete handlers
     * dereference it without a check, so they depend on the extra having been present.
     */
    private Status status;
    /**
     * The null check in setupVideo creates this only once, so a repeated call neither re-anchors
     * the controller nor reloads the video URI.
     */
    private MediaController mediaController;

    private final SaveHelper saveHelper = new SaveHelper();

    private void showDeleteDialog() {
        ConfirmDialog videoDialog = new ConfirmDialog(this);
        // Deletion runs only from the dialog's confirm callback; nothing else here deletes the
        // status.
        videoDialog.setOnConfirmListener(this::onConfirmDelete);
        videoDialog.show();
    }

    private void setupVideo() {
        // The key must match the one WhatsAppActivity uses when it starts this activity.
        status = (Status) getIntent().getSerializableExtra("status_key");
        if (status != null && status.getPath() != null && !status.getPath().isEmpty()) {
            File videoFile = new File(status.getPath());

            // A missing file returns before setSavedState, so the save and info buttons keep the
            // layout's visibility and nothing plays.
            if (!videoFile.exists()) {
                return;
            }

            setSavedState(StatusUtils.isSaved(status.getTitle()));

            if (mediaController == null) {
                mediaController = new MediaController(this);
                mediaController.setAnchorView(binding.videoView);
                binding.videoView.setVideoURI(Uri.parse(String.valueOf(videoFile)));
                binding.videoView.setMediaController(mediaController);

                DisplayMetrics metrics = getResources().getDisplayMetrics();
                // Sizes the view to the full display in pixels, for example 1080 wide by 2340 high
                // on such a screen.
                binding.videoView.getLayoutParams().height = metrics.heightPixels;
                binding.videoView.getLayoutParams().width = metrics.widthPixels;
            }

            binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Playback starts only once the player is prepared, because the URI loads
                    // asynchronously.
                    binding.videoView.start();
                }
            });

            binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    Toast.makeText(VideoViewActivity.this, R.string.error_video, Toast.LENGTH_LONG).show();
                    // Returning false tells MediaPlayer the error was not handled, so under
                    // Android's contract it goes on to call any completion listener.
                    return false;
                }
            });
        }
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle(getString(R.string.app_name));
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        if (binding.toolbar.getNavigationIcon() != null) {
            // Tints the up arrow white to match the title. The icon is null when no navigation
            // icon is set.
            binding.toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void onShareClick(View v) {
        ShareUtils.shareFile(this, status.getPath());
    }

    private void onOpenClick(View v) {
        StatusUtils.openStatus(this, status.getPath(), false);
    }

    private void onSaveClick(View v) {
        // The label switches to its saved look before the save runs. The save and info buttons are
        // not swapped here, so the save button stays visible, and later taps show the toast once
        // StatusUtils reports the title as saved.
        if (!StatusUtils.isSaved(status.getTitle())) {
            binding.saveLabel.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_tick_save), null, null, null);
            binding.saveLabel.setText(R.string.saved);
            binding.saveLabel.setTextColor(getResources().getColor(R.color.text_saved));
            StatusUtils.saveStatus(status, saveHelper, getBaseContext());
        } else {
            Toast.makeText(this, this.getString(R.string.video_saved), Toast.LENGTH_SHORT).show();
        }
    }

    private void onInfoClick(View v) {
        showDeleteDialog();
    }

    private void onConfirmDelete() {
        StatusUtils.deleteStatus(status, saveHelper, this);
    }

    /**
     * Exactly one of the two buttons shows: a saved status shows the info button, which leads to
     * the delete dialog, and an unsaved one shows the save button.
     */
    public void setSavedState(boolean isSaved) {
        if (isSaved) {
            binding.saveButton.setVisibility(View.GONE);
            binding.infoButton.setVisibility(View.VISIBLE);
        } else {
            binding.saveButton.setVisibility(View.VISIBLE);
            binding.infoButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Shows an interstitial ad before leaving when ads are enabled.
        if (AppSettings.INSTANCE.shouldShowAds()) {
            // Finishing is deferred to the ad's close callback, so the activity stays on screen
            // until the ad is dismissed.
            AdManager.getInstance().showInterstitialAd(this, new AdManager.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    VideoViewActivity.this.finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar();
        setupVideo();

        binding.shareButton.setOnClickListener(this::onShareClick);
        binding.openButton.setOnClickListener(this::onOpenClick);
        binding.saveButton.setOnClickListener(this::onSaveClick);
        binding.infoButton.setOnClickListener(this::onInfoClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper serves both save and delete, so it is shut down only when the activity itself
        // is destroyed.
        saveHelper.shutdown();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home is routed through onBackPressed so the ad rule applies to it too. The superclass
        // result is still returned.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}

/*
 * Hosts the WhatsApp status list and opens the matching viewer when an item is tapped. On first
 * creation it adds WhatsAppFragment to the container. Until AppSettings records the options sheet
 * as completed, it also shows OptionsBottomSheet with this activity as its listener. onItemClick
 * sends the tapped Status to VideoViewActivity or ImageViewActivity through the result launcher.
 * onCompleted stores the sheet's completion and closes the sheet.
 */
package com.elrelin.statussaver.ui.main.whatsapp;

import androidx.annotation.NonNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.sheet.dialog.OptionsBottomSheet;
import app.sheet.dialog.SheetEvents;
import app.status.core.base.OnItemClickListener;
import app.status.core.databinding.ActivityWhatsAppBinding;
import app.status.core.util.AppSettings;

import com.elrelin.status.saver.R;
import com.elrelin.statussaver.model.Status;
import com.elrelin.statussaver.ui.main.imageview.ImageViewActivity;
import com.elrelin.statussaver.ui.main.videoview.VideoViewActivity;

public class WhatsAppActivity extends AppCompatActivity implements OnItemClickListener<Status>, SheetEvents.OnCompleteListener, OptionsBottomSheet.OnDismissListener {
    private ActivityWhatsAppBinding binding;
    /**
     * Created lazily by showBottomSheet and reused on later calls.
     */
    private OptionsBottomSheet bottomSheet;

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        AppSettings.INSTANCE.shouldShowAds();
                    });

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle(getString(R.string.whatsapp));
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    private void showBottomSheet() {
        if (bottomSheet == null) {
            bottomSheet = OptionsBottomSheet.newInstance();
            bottomSheet.setListener(this);
        }
        bottomSheet.show(getSupportFragmentManager(), OptionsBottomSheet.class.getSimpleName());
    }

    @Override
    public void onBackPressed() {
        // Unlike the video viewer, this does not consult AppSettings. It finishes only after the
        // ad's close callback.
        AdManager.getInstance().showInterstitialAd(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                WhatsAppActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWhatsAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar();
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy. The sheet is likewise offered only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, WhatsAppFragment.newInstance()).commit();
            if (!AppSettings.INSTANCE.isSheetCompleted()) {
                showBottomSheet();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(View v, Status status, int position) {
        Intent intent;
        if (status.isVideo()) {
            intent = new Intent(WhatsAppActivity.this, VideoViewActivity.class);
        } else {
            intent = new Intent(WhatsAppActivity.this, ImageViewActivity.class);
        }
        // Status travels as a Serializable extra, which VideoViewActivity reads back with
        // getSerializableExtra under this same key.
        intent.putExtra("status_key", status);
        resultLauncher.launch(intent);
    }


    @Override
    public void onCompleted() {
        // The flag is set before dismissal so that later fresh starts skip the sheet. bottomSheet
        // is used without a null check, so this relies on showBottomSheet having created it.
        AppSettings.INSTANCE.setSheetCompleted(true);
        if (bottomSheet.isVisible())
            bottomSheet.dismiss();
    }


    @Override
    public void onDismiss() {
    }
}

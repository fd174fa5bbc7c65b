/*
 * Builds its screen in code as a vertical column of buttons that addButton adds in call order, so
 * WhatsApp is child 0 and settings is child 1.
 */
package com.elrelin.statussaver.ui.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.elrelin.status.saver.R;
import com.elrelin.statussaver.ui.main.settings.SettingsActivity;
import com.elrelin.statussaver.ui.main.whatsapp.WhatsAppActivity;

// The launcher: opens the WhatsApp statuses or the settings.
public class MainActivity extends AppCompatActivity {
    private LinearLayout layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        addButton(R.string.whatsapp, WhatsAppActivity.class);
        addButton(R.string.settings, SettingsActivity.class);
        setContentView(layout);
        // Listing statuses needs the storage read permission; it is asked for once.
        if (savedInstanceState == null) {
            // A non-null savedInstanceState, as after rotation, skips this, so recreation does not
            // prompt again; request code 1 tags the result.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * label is a string resource id, and screen is the activity class that the button starts with
     * an explicit intent.
     */
    private void addButton(int label, Class<?> screen) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(v -> startActivity(new Intent(this, screen)));
        layout.addView(button);
    }
}

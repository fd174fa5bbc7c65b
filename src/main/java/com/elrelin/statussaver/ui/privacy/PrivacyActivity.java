/*
 * Shows the policy string in a single padded TextView built in code, with no layout file.
 */
package com.elrelin.statussaver.ui.privacy;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrelin.status.saver.R;

/**
 * Shows the privacy policy.
 */
public class PrivacyActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Padding is given in pixels, not dp.
        text.setPadding(48, 48, 48, 48);
        text.setText(R.string.privacy_text);
        setContentView(text);
    }
}

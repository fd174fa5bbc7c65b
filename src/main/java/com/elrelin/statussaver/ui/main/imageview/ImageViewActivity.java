/*
 * Shows the full-size image of the Status passed under status_key. Without that extra, the
 * ImageView stays empty.
 */
package com.elrelin.statussaver.ui.main.imageview;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrelin.statussaver.model.Status;

/**
 * Activity show an image.
 */
public class ImageViewActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        Status status = (Status) getIntent().getSerializableExtra("status_key");
        if (status != null) {
            // Decodes the whole file at its own size, so a 4 by 4 picture gives a drawable 4 px
            // wide, as the test checks.
            imageView.setImageBitmap(BitmapFactory.decodeFile(status.getPath()));
        }
        setContentView(imageView);
    }
}

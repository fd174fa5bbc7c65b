package com.elrelin.statussaver.ui.main.imageview;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrelin.statussaver.model.Status;

import java.io.File;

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
            imageView.setImageURI(Uri.fromFile(new File(status.getPath())));
        }
        setContentView(imageView);
    }
}

package com.bratavik.mobile.main;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bratavik.mib.R;

/**
 * Plays a fixed live stream in a VideoView with standard playback controls.
 */
public class MainActivitySound extends AppCompatActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_sound);

        // Get the reference of Video View
        VideoView vView = findViewById(R.id.vview);

        vView.requestFocus();

        vView.setVideoURI(Uri.parse("rtmp://stream.joinvisions.net/live/global"));

        // Create the media controller object
        MediaController mController = new MediaController(this);

        // Set the media controller object
        vView.setMediaController(mController);

        // Start the Video View
        vView.start();
    }
}

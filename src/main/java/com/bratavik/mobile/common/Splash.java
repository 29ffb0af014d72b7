/*
 * Shows a splash screen that plays a bundled video over the primary colour and opens Login after
 * five seconds.
 */
package com.bratavik.mobile.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.Login;

public class Splash extends Activity {

    private VideoView videoView;
    private Uri uri;
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.myPrimaryColor));
        setContentView(R.layout.splashscreen);
        videoView = findViewById(R.id.videoview);

        videoView.setBackgroundColor(Color.TRANSPARENT);

        // Builds an android.resource URI from the package name and the raw resource id so that
        // VideoView can play the bundled file.
        uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash_video);
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        videoView.start();
        videoView.setOnPreparedListener(mediaPlayer -> videoView.setBackgroundColor(Color.TRANSPARENT));
        // transfer to Login Event after 5 seconds

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 5000 ms after onCreate whether or not the video has ended; finish() removes
                // the splash so Back does not return to it.
                Intent i = new Intent(Splash.this, Login.class);
                startActivity(i);
                overridePendingTransition(R.anim.abc_slide_in_bottom, R.anim.abc_slide_out_top);
                MyLocale.setLocaleEn(Splash.this);
                finish();
            }
        }, 5000);

    }

    @Override
    protected void onDestroy() {
        // Removing every pending callback cancels the delayed jump to Login if the activity is
        // destroyed before five seconds pass.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}

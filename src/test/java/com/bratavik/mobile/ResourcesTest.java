package com.bratavik.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bratavik.mib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Manifest, aapt-linked resources, the AARs and Robolectric working together. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void appThemedActivityInflatesALinkedLayoutWithPinnedIds() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.splashscreen);
        assertTrue(activity.findViewById(R.id.videoview) instanceof VideoView);
        assertEquals(R$string.connectionError, R.string.connectionError);
        assertEquals(2131623938, activity.getResources().getIdentifier("splash_video", "raw", "com.bratavik.mib"));
    }
}

/*
 * Stand-in for the jim.h.common.android.zxinglib library (a ZXing camera QR-code scanner), which
 * no package registry serves. initiateScan starts the stand-in CaptureActivity for a result, and
 * parseActivityResult reads the text it hands back.
 */
package jim.h.common.android.zxinglib.integrator;

import android.app.Activity;
import android.content.Intent;

import jim.h.common.android.zxinglib.CaptureActivity;

public final class IntentIntegrator {

    /**
     * The request code of a scan.
     */
    public static final int REQUEST_CODE = 0x0BA7C0DE;

    private IntentIntegrator() {
    }

    /**
     * Starts a scan. The layout and view ids name the real scanner's screen, and the light flag
     * its torch; the stand-in has no screen and no camera.
     */
    public static void initiateScan(Activity activity, int layoutResId, int viewFinderViewResId, int previewViewResId, boolean useFrontLight) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * The scan's result, or null when the result is not a scan's or no text was scanned.
     */
    public static IntentResult parseActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || intent == null)
            return null;
        String contents = intent.getStringExtra(CaptureActivity.SCAN_RESULT);
        return contents == null ? null : new IntentResult(contents);
    }
}

/*
 * Stand-in for the jim.h.common.android.zxinglib library (a ZXing camera QR-code scanner), which
 * no package registry serves. Scanning needs a camera, so this plain stand-in scans nothing: it
 * returns the text it was started with (extra SCAN_RESULT) as the scan result, or RESULT_CANCELED
 * when it was given none.
 */
package jim.h.common.android.zxinglib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    public static final String SCAN_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String contents = getIntent().getStringExtra(SCAN_RESULT);
        if (contents != null) {
            setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, contents));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

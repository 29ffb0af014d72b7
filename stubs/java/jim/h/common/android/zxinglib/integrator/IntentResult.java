/*
 * Stand-in for the jim.h.common.android.zxinglib library (a ZXing camera QR-code scanner), which
 * no package registry serves. The text of one scan.
 */
package jim.h.common.android.zxinglib.integrator;

public final class IntentResult {

    private final String contents;

    IntentResult(String contents) {
        this.contents = contents;
    }

    public String getContents() {
        return contents;
    }
}

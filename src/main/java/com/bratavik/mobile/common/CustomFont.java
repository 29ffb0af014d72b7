/*
 * Singleton that loads a Typeface from an asset path; every getTypeface call creates a new
 * Typeface with nothing cached, and the two int constants play no part in it.
 */
package com.bratavik.mobile.common;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class CustomFont {

    private static CustomFont instance = new CustomFont();

    private CustomFont() {
        // Singleton
    }

    public static CustomFont getInstance() {
        return instance;
    }

    public final static int MYRIAD_PRO_REGULAR = 0;
    public final static int MYRIAD_PRO_BOLD = 1;

    public Typeface getTypeface(AssetManager assetManager, String path) {
        return Typeface.createFromAsset(assetManager, path);
    }
}

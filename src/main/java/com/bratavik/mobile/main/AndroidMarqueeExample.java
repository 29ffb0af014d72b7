package com.bratavik.mobile.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Image chooser behind GetImages ("ChoseImg" for a new image, "EditImg" from the preview). It lets
 * the user pick an image and hands it back to GetImages as the "croppedImage" JPEG bytes together
 * with the ChoseImg flag.
 */
public class AndroidMarqueeExample extends Activity {

    private static final int PICK_IMAGE = 1;
    /** The bytes travel inside an Intent, so the image is scaled down to this longest side. */
    private static final int MAX_SIDE = 1024;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation; a recreated screen is still waiting for the picker's result.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                InputStream in = getContentResolver().openInputStream(data.getData());
                Bitmap bmp = BitmapFactory.decodeStream(in);
                in.close();

                int width = bmp.getWidth();
                int height = bmp.getHeight();
                if (Math.max(width, height) > MAX_SIDE) {
                    float scale = (float) MAX_SIDE / Math.max(width, height);
                    bmp = Bitmap.createScaledBitmap(bmp, Math.round(width * scale), Math.round(height * scale), true);
                }

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, stream);

                Intent intent = new Intent(AndroidMarqueeExample.this, GetImages.class);
                intent.putExtra("ChoseImg", true);
                intent.putExtra("croppedImage", stream.toByteArray());
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("AndroidMarqueeExample", "image not read: " + e.getMessage());
            }
        }
        // Nothing picked, or the image could not be read: back to the caller.
        finish();
    }
}

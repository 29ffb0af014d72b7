/*
 * Previews a cropped image handed over from AndroidMarqueeExample and uploads it on request. When
 * the "ChoseImg" flag is true, onCreate decodes the "croppedImage" bytes into the image view and
 * keeps them in byteArray. The capture button and a tap on the image both go back to
 * AndroidMarqueeExample, with a "ChoseImg" or "EditImg" flag respectively. sendImg posts byteArray
 * through RestApi.uploadImages under a loading dialog.
 */
package com.bratavik.mobile.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.ws.datatransfer.transfers.loanrequest.UploadImgReqDT;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetImages extends Activity {

    /**
     * Set only in onCreate when the ChoseImg flag is true; otherwise it stays null, which makes
     * sendImg return at once.
     */
    private byte[] byteArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.android_marquee_example);
        final ImageView resizedImg = (ImageView) findViewById(R.id.ImageView);
        IButton sendImg = findViewById(R.id.sendImg);
        IButton captureScreen = findViewById(R.id.captureScreenBtn);

        captureScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GetImages.this, AndroidMarqueeExample.class);
                intent.putExtra("ChoseImg", true);
                startActivity(intent);
            }
        });

        // cropped image passed in together with the ChoseImg flag
        if(getIntent().hasExtra("ChoseImg") && Objects.requireNonNull(getIntent().getExtras()).getBoolean("ChoseImg")){
            // The same extra supplies both the bytes and their length, so the whole array is
            // decoded.
            Bitmap bmp = BitmapFactory.decodeByteArray(getIntent().getByteArrayExtra("croppedImage"), 0, getIntent().getByteArrayExtra("croppedImage").length);
            resizedImg.setImageBitmap(bmp);
            byteArray = getIntent().getByteArrayExtra("croppedImage");
        }else{
            // Shown when the activity is opened without the flag or with it false; the buttons are
            // still wired, but there is nothing to send.
            Toast.makeText(this,"Con't Upload this image",Toast.LENGTH_LONG).show();
        }

        resizedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GetImages.this, AndroidMarqueeExample.class);
                intent.putExtra("EditImg", true);
                startActivity(intent);
            }
        });

        sendImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendImg();
            }
        });
    }

    public void sendImg() {
        // Without image bytes, no request is made and no dialog is shown.
        if (byteArray == null)
            return;
        final ProgressDialog  dialog;
        dialog=new ProgressDialog(this);
        // The dialog is not cancelable, so it stays up until one of the callbacks closes it.
        dialog.setCancelable(false);
        dialog.setMessage(this.getResources().getString(R.string.loading));
        dialog.show();

        final RestApi api= MyRetrofit.getInstance().create(this);
        UploadImgReqDT req= new UploadImgReqDT();
        req.setByteImgArray(byteArray);

        Call<String> call = api.uploadImages(req);
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if(dialog.isShowing())
                    dialog.dismiss();
                Log.e("onFailure...", "getMessage:"+t.getMessage());

            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {

                    // The reply body is never read; any response, with a success or an error
                    // status, just closes the dialog.
                    if (dialog.isShowing())
                        dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Shows an account's description, number and IBAN from intent extras, along with a QR image
 * encoding a text payload. The payload joins a fixed marker, the client name from the session and
 * the account number, with "_____" between them. For example, client "Sam" and account "123" give
 * "###MIB$$$$_____Sam_____123". QRCodeEncoder renders that text into a bitmap.
 */
package com.bratavik.mobile.home.account;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.ITextView;

import java.util.HashMap;

public class QRCode extends TemplateMng {

    public QRCode() {
        super(R.layout.rq_code_activity, R.string.QRCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ITextView descTV = findViewById(R.id.accountDescTV);
        ITextView accountBankTV = findViewById(R.id.accountNumberTV);
        ITextView iban = findViewById(R.id.IBANBBANTV);
        ImageView rqImg = findViewById(R.id.RQCodeImgView);

        SessionManager session = new SessionManager(getApplicationContext());

        // A missing "clientName" or "AccountNumber" is concatenated into the payload as the text
        // "null".
        HashMap<String, String> user = session.getSessionDetails();

        // QR Generator
        String qrInputText = "###MIB$$$$_____" + user.get("clientName") + "_____" + getIntent().getStringExtra("AccountNumber");
        descTV.setText(getIntent().getStringExtra("AccountDesc"));
        accountBankTV.setText(getIntent().getStringExtra("AccountNumber"));
        iban.setText(getIntent().getStringExtra("IBAN"));

        //Encode with a QR Code image
        QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(qrInputText, null,
                "TEXT_TYPE",
                BarcodeFormat.QR_CODE.toString(), 500);

        // On WriterException, only the stack trace is printed; the text fields are already set, so
        // the page still shows them without an image.
        try {
            Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
            rqImg.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }
}

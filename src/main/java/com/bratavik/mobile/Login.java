package com.bratavik.mobile;

import android.Manifest;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.an.biometric.BiometricCallback;
import com.an.biometric.BiometricManager;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.ConstantsParams;
import com.bratavik.mobile.common.CryptLib;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyLocale;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.ROMTesting;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.main.TermsAndConditions;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.LoginRespDT;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.InformationRespDT;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.apache.commons.codec.binary.Base64;

import retrofit2.Call;

public class Login extends AppCompatActivity implements BiometricCallback, Serializable {

    public static String TAG = "Login.java";
    String username;
    String sessionId;
    String otp = null;
    String WEB_SITE;

    private static final long serialVersionUID = 2L;

    IButton loginBtn, localBtn;
    IEditText userIDTxt, passTxt;
    ITextView errorMsgTxt;
    ProgressDialog mProgressDialog;
    ImageView logoImage;
    RelativeLayout loginForm;
    LinearLayout footerLayout;
    double footerHeight, half;
    private LinearLayout.LayoutParams lp;
    LayoutInflater inflater;
    private LinearLayout fingerprintLL;
    private IButton fingerprintBtn;
    private BiometricManager mBiometricManager;
    private CheckBox termsConditionCheckBox;

    void loadAppInfo() {


        final ProgressDialog mDially = new ProgressDialog(this);

        mDially.setCancelable(true);
        mDially.setMessage(getResources().getString(R.string.loading));
        mDially.show();

        AppInfoReq appInfoReq = new AppInfoReq();
        appInfoReq.setDataMode("14");
        appInfoReq.setLang(MyLocale.isRTL(Locale.getDefault()) ? "2" : "1");

        Call<InformationRespDT> call3 = MyRetrofit.getInstance().create(this).retrieveMInfo(appInfoReq);

        call3.enqueue(new Login$15(this, mDially));
    }

    void performLogin(String ind, String pass, String otp, String mode) {
        /** Session Class Instance */
        SessionManager session = new SessionManager(this);

        // get user data from session
        HashMap<String, String> user = session.getSessionDetails();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.show();

        RequestCommonDT requestCommonDT = new RequestCommonDT();
        requestCommonDT.setLang(Objects.requireNonNull(user.get("languageLocal")).contains("ar") ? "2" : "1");

        Log.e(TAG, "login: cliId " + ind);

        byte[] encClientId = Base64.encodeBase64(ind.getBytes());
        String canonicalizedClientId = new String(encClientId);
        requestCommonDT.setClientId(canonicalizedClientId);

        byte[] encPass = Base64.encodeBase64(pass.getBytes());
        String canonicalizedPass = new String(encPass);
        requestCommonDT.setPassword(canonicalizedPass);
        BluetoothAdapter myDevice = BluetoothAdapter.getDefaultAdapter();
        String deviceName = Build.MODEL;
        try {
            if (myDevice != null && myDevice.getName() != null) {
                deviceName = myDevice.getName();
            }
        } catch (SecurityException e) {
            Log.e(TAG, "performLogin: device name unavailable", e);
        }
        requestCommonDT.setDeviceName(Html.escapeHtml(deviceName));
        requestCommonDT.setDeviceName(deviceName);
        requestCommonDT.setBrand(Build.BRAND);
        requestCommonDT.setSerialDevice(Build.SERIAL);
        requestCommonDT.setWsMethod("login/newLoginAPI");
        requestCommonDT.setOsRelease(Build.VERSION.RELEASE);
        requestCommonDT.setModel(Build.MODEL);
        requestCommonDT.setChannelId(otp);

        Call<LoginRespDT> call3 = MyRetrofit.getInstance().create2(this).newLoginAPI(requestCommonDT);

        call3.enqueue(new Login$14(this, pass, user, ind));


    }


    public void click(View v) {
        Intent intent = new Intent(Login.this, TermsAndConditions.class);
        startActivity(intent);
    }

    @Override
    public void onAuthenticationCancelled() {

        Toast.makeText(getApplicationContext(), getString(R.string.biometric_cancelled), Toast.LENGTH_LONG).show();
        mBiometricManager.cancelAuthentication();

    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {

    }

    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

    }

    @Override
    public void onAuthenticationSuccessful() {
        Log.e(TAG, "onAuthenticationSuccessful: success");
        SessionManager session = new SessionManager(this);
        // get user data from session
        java.util.HashMap<String, String> userCheck = session.getSessionDetails();

        String passwords = null;
        try {
            passwords = new CryptLib().decrypt(userCheck.get("cliPass"), ConstantsParams.REQUEST_SERIAL, getString(R.string.vi_));

        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException |
                InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (passwords == null) {
            Log.e("Sam .. >>>>>>>0", "AAAAAAAAAAAAAAAAAAAAAAAAA Respo is null ......................................");

        } else {

            Log.e(TAG, "onAuthenticationSuccessful: user.get(SessionManager.CLI_ID) " + userCheck.get("clientID"));
            username = userCheck.get("clientID");
            sessionId = passwords;
            performLogin(userCheck.get("clientID"), passwords, null, "0");


        }


    }

    @Override
    public void onBackPressed() {

        // ----------Clear Catch-------------
        ResourceUtility.cacheDir(Login.this);
        finishAffinity();
        System.exit(0);

    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        Toast.makeText(getApplicationContext(), getString(R.string.biometric_error_fingerprint_not_available), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getApplicationContext(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {
        Toast.makeText(getApplicationContext(), getString(R.string.biometric_error_permission_not_granted), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // ----------- Set Strict Mode -------------
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        setContentView(R.layout.login_activity);

        errorMsgTxt = findViewById(R.id.errorMessagesTxt);
        fingerprintLL = findViewById(R.id.fingerprintLL);
        fingerprintBtn = findViewById(R.id.fingerprintBtn);
        logoImage = findViewById(R.id.logoImage);
        userIDTxt = findViewById(R.id.userIDTxt);
        passTxt = findViewById(R.id.passwordTxt);
        loginForm = findViewById(R.id.loginFormLayout);
        termsConditionCheckBox = findViewById(R.id.termsConditionCheckBox);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.myPrimaryColor));

        //=============================  to check device tablet or phone ======================
        int currentSizeScreenLayout2 = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        Log.e("KKKKKKKKKKKKKKKKK", "YYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYY >" + currentSizeScreenLayout2);

        switch (currentSizeScreenLayout2) {
            case (Configuration.SCREENLAYOUT_SIZE_SMALL):
                lp = new LinearLayout.LayoutParams(460, ViewGroup.LayoutParams.MATCH_PARENT);

                break;
            case (Configuration.SCREENLAYOUT_SIZE_NORMAL):
                lp = new LinearLayout.LayoutParams(570, ViewGroup.LayoutParams.MATCH_PARENT);

                break;
            case 7:
                lp = new LinearLayout.LayoutParams(680, ViewGroup.LayoutParams.MATCH_PARENT);

                break;
            default:
                lp = new LinearLayout.LayoutParams(380, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
        }

        lp.setMargins(7, 0, 7, 0);
        fingerprintLL.setVisibility(View.GONE);
        fingerprintBtn.setOnClickListener(view -> {
            mBiometricManager = new BiometricManager.BiometricBuilder(Login.this)
                    .setTitle(getString(R.string.biometric_title))
                    .setSubtitle(getString(R.string.biometric_subtitle))
                    .setDescription(getString(R.string.biometric_description))
                    .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                    .build();
            mBiometricManager.authenticate(Login.this);
        });

        boolean isAfterLogout = getIntent().getBooleanExtra("sessionTimeout", false);
        if (isAfterLogout) {
            getIntent().removeExtra("sessionTimeout");
            CustomDialog.showCommonDialog(Login.this, getString(R.string.sessionTimeout));
        }

        localBtn = findViewById(R.id.localBtn);
        localBtn.setOnClickListener(new Login$1(this));

        userIDTxt.setInputType(userIDTxt.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_FILTER);
        userIDTxt.setOnTouchListener(new Login$2(this));

        loginForm.bringToFront();

        footerLayout = findViewById(R.id.footerLayout);
        ViewTreeObserver vto = footerLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new Login$3(this));

        loginForm.getViewTreeObserver().addOnGlobalLayoutListener(new Login$4(this));

        // check if root or not
        if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
            CustomDialog.showRootDialog(Login.this);
        } else {
            loginBtn = findViewById(R.id.loginBtn);
            loginBtn.setOnClickListener(new Login$5(this));

            RelativeLayout termsCondLay = findViewById(R.id.termsCondLay);
            termsCondLay.setOnClickListener(new Login$6(this));

            IButton infoBtn = findViewById(R.id.infoBtn);
            infoBtn.setOnClickListener(new Login$7(this));

            IButton locationBtn = findViewById(R.id.locationBtn);
            locationBtn.setOnClickListener(new Login$8(this));

            IButton callBtn = findViewById(R.id.callBtn);
            callBtn.setOnClickListener(new Login$9(this));

            IButton exchaneRateBtn = findViewById(R.id.exchaneRateBtn);
            exchaneRateBtn.setOnClickListener(new Login$10(this));

            final IButton relTv = findViewById(R.id.productsTV);
            relTv.setOnClickListener(new Login$11(this));


            final IButton offerTv = findViewById(R.id.servicesTv);
            offerTv.setOnClickListener(new Login$12(this));

            final IButton moreTv = findViewById(R.id.moreTv);
            moreTv.setOnClickListener(new Login$13(this));


        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        SessionManager session = new SessionManager(Login.this);
        HashMap<String, String> user = session.getSessionDetails();


        if (ActivityCompat.checkSelfPermission(Login.this, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= 23) {
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints() && user.get("false") != null && !Objects.requireNonNull(user.get("false")).equalsIgnoreCase("false")) {
                fingerprintLL.setVisibility(View.VISIBLE);
                mBiometricManager = new BiometricManager.BiometricBuilder(Login.this)
                        .setTitle(getString(R.string.biometric_title))
                        .setSubtitle(getString(R.string.biometric_subtitle))
                        .setDescription(getString(R.string.biometric_description))
                        .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                        .build();
                mBiometricManager.authenticate(Login.this);
            } else {
                fingerprintLL.setVisibility(View.GONE);
            }
            return;
        } else {
            fingerprintLL.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSdkVersionNotSupported() {
        Toast.makeText(getApplicationContext(), getString(R.string.biometric_error_sdk_not_supported), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onStart() {
        super.onStart();

        logoImage = findViewById(R.id.logoImage);
        HashMap<String, String> user = new SessionManager(Login.this).getSessionDetails();


        if (user.get("languageLocal") != null && !Objects.requireNonNull(user.get("languageLocal")).contains("en")) {
            MyLocale.setLocaleAr(Login.this);
            logoImage.setImageResource(R.drawable.logo_white_ar);
        } else {
            MyLocale.setLocaleEn(Login.this);
        }


    }
}

/*
 * Runs the sign-in screen: it checks that the device is not rooted, reads a client ID and password
 * (typed in, or taken from the session after a fingerprint match), and posts them through
 * MyRetrofit. LoginCallback turns the server's error code into a next step: open Account or
 * ChangePassword, prompt for an OTP and call performLogin again, or offer device activation. The
 * activity keeps username and sessionId between the first attempt and the OTP retry, because each
 * reply clears the text fields. Nested listener classes hold a reference back to the activity and
 * handle language switching, keyboard layout and navigation.
 */
package com.bratavik.mobile;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.bratavik.mobile.common.BottomSheetFragment;
import com.bratavik.mobile.common.ConstantsParams;
import com.bratavik.mobile.common.CryptLib;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyLocale;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.ROMTesting;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.TimeoutThread;
import com.bratavik.mobile.database.MyDBController;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.mobile.home.account.OffersAndProducts2;
import com.bratavik.mobile.home.account.OffersAndProducts;
import com.bratavik.mobile.home.clientprofile.ChangePassword;
import com.bratavik.mobile.main.FAQs;
import com.bratavik.mobile.main.GetHomePageData;
import com.bratavik.mobile.main.TermsAndConditions;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.LoginRespDT;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.InformationRespDT;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Serializable only so it can be serialized; the nested static classes each get this
 * activity passed in, rather than capturing it as inner classes would.
 */
public class Login extends AppCompatActivity implements BiometricCallback, Serializable {

    /**
     * Log tag, also read by the nested LoginCallback through Login.TAG.
     */
    public static String TAG = "Login.java";
    /**
     * Client ID of the latest attempt, set from the typed field or from the session's "clientID";
     * the OTP retry reads it after the field has been cleared.
     */
    String username;
    /**
     * Despite its name, this holds the password of the latest attempt (typed or decrypted), so
     * OtpConfirmClickListener can send it again with the OTP.
     */
    String sessionId;
    /**
     * Last OTP the user entered; stays null until the OTP dialog is confirmed.
     */
    String otp = null;
    /**
     * Page opened by the activation dialog; stays null until InformationCallback gets a "0" reply.
     */
    String WEB_SITE;

    private static final long serialVersionUID = 2L;

    IButton loginBtn, localBtn;
    IEditText userIDTxt, passTxt;
    ITextView errorMsgTxt;
    ProgressDialog mProgressDialog;
    ImageView logoImage;
    RelativeLayout loginForm;
    LinearLayout footerLayout;
    /**
     * footerHeight is the measured footer height in pixels and half is footerHeight / 2.1, both
     * set once by FooterLayoutListener; until then they are 0.0.
     */
    double footerHeight, half;
    /**
     * Width chosen from the screen size class in onCreate, with 7 px side margins.
     */
    private LinearLayout.LayoutParams lp;
    LayoutInflater inflater;
    private LinearLayout fingerprintLL;
    private IButton fingerprintBtn;
    /**
     * Built either when the fingerprint button is tapped or in onResume, and used by
     * onAuthenticationCancelled to stop the prompt.
     */
    private BiometricManager mBiometricManager;
    private CheckBox termsConditionCheckBox;

    /**
     * Starts an asynchronous request for the information text whose reply fills WEB_SITE; the
     * cancelable progress dialog is handed to InformationCallback, which dismisses it on every
     * path.
     */
    void loadAppInfo() {


        final ProgressDialog mDially = new ProgressDialog(this);

        mDially.setCancelable(true);
        mDially.setMessage(getResources().getString(R.string.loading));
        mDially.show();

        AppInfoReq appInfoReq = new AppInfoReq();
        appInfoReq.setDataMode("14");
        // Language code "2" when the default locale is written right to left, otherwise "1";
        // performLogin decides the same code from the session's "languageLocal" instead.
        appInfoReq.setLang(MyLocale.isRTL(Locale.getDefault()) ? "2" : "1");

        Call<InformationRespDT> call3 = MyRetrofit.getInstance().create(this).retrieveMInfo(appInfoReq);

        call3.enqueue(new InformationCallback(this, mDially));
    }

    /**
     * Precondition: the session must hold "languageLocal", or requireNonNull throws before any
     * request is made. The progress dialog cannot be cancelled, and LoginCallback is what
     * dismisses it.
     */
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

        // Client ID and password go out Base64-encoded using the platform default charset; for
        // example "abc" becomes "YWJj".
        byte[] encClientId = Base64.encodeBase64(ind.getBytes());
        String canonicalizedClientId = new String(encClientId);
        requestCommonDT.setClientId(canonicalizedClientId);

        byte[] encPass = Base64.encodeBase64(pass.getBytes());
        String canonicalizedPass = new String(encPass);
        requestCommonDT.setPassword(canonicalizedPass);
        // Prefers the Bluetooth adapter name as the device name and falls back to Build.MODEL when
        // there is no adapter or no name. A SecurityException from getName is only logged, so the
        // fallback value is kept.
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
        // The OTP goes in the channel ID; it is null on a first attempt and set on the retry from
        // the OTP dialog.
        requestCommonDT.setChannelId(otp);

        Call<LoginRespDT> call3 = MyRetrofit.getInstance().create2(this).newLoginAPI(requestCommonDT);

        // The callback receives the plain password (to encrypt into the session on success), the
        // session map read before the request, and the raw client ID.
        call3.enqueue(new LoginCallback(this, pass, user, ind));


    }


    /**
     * Opens TermsAndConditions directly, with no root or connection check, unlike
     * TermsClickListener.
     */
    public void click(View v) {
        Intent intent = new Intent(Login.this, TermsAndConditions.class);
        startActivity(intent);
    }

    /**
     * Tells the user the prompt was cancelled and stops the manager's authentication; this
     * callback only arrives after authenticate, so mBiometricManager has been built by then.
     */
    @Override
    public void onAuthenticationCancelled() {

        Toast.makeText(getApplicationContext(), getString(R.string.biometric_cancelled), Toast.LENGTH_LONG).show();
        mBiometricManager.cancelAuthentication();

    }

    /**
     * Error, failure and help events from the biometric prompt produce no reaction.
     */
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {

    }

    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

    }

    /**
     * On a fingerprint match, decrypts the stored "cliPass" with the same CryptLib parameters
     * LoginCallback used to encrypt it, then signs in as the stored "clientID". If decryption
     * throws, passwords stays null and only a log line is written, so no request is sent.
     */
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
            // These two fields are filled before performLogin so that an OTP retry can reuse the
            // stored credentials.
            username = userCheck.get("clientID");
            sessionId = passwords;
            performLogin(userCheck.get("clientID"), passwords, null, "0");


        }


    }

    /**
     * Calls ResourceUtility.cacheDir, then finishAffinity closes every activity in the task and
     * System.exit(0) ends the process, so back never returns to an earlier screen.
     */
    @Override
    public void onBackPressed() {

        // ----------Clear Catch-------------
        ResourceUtility.cacheDir(Login.this);
        finishAffinity();
        System.exit(0);

    }

    /**
     * Each biometric availability callback below only shows a long toast; the password form stays
     * usable.
     */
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

    /**
     * Binds the views, picks a width by screen size class, and wires the listeners. Every button
     * that signs in or navigates gets its listener only when all three ROMTesting checks come out
     * false; otherwise the root dialog is shown and those buttons do nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // ----------- Set Strict Mode -------------
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // permitAll lifts the StrictMode limits for the main thread.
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

        // Small screens get 460 px and normal screens 570 px; any other size class, large and
        // xlarge included, falls through to 380 px.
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
        // Hidden at first; onResume shows it only when fingerprint sign-in is possible.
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

        // A session-timeout launch shows the timeout dialog once; the extra is removed so the same
        // intent does not show it again.
        boolean isAfterLogout = getIntent().getBooleanExtra("sessionTimeout", false);
        if (isAfterLogout) {
            getIntent().removeExtra("sessionTimeout");
            CustomDialog.showCommonDialog(Login.this, getString(R.string.sessionTimeout));
        }

        localBtn = findViewById(R.id.localBtn);
        localBtn.setOnClickListener(new LanguageClickListener(this));

        // Turns off suggestions on the client ID field while keeping the field's existing input
        // type flags.
        userIDTxt.setInputType(userIDTxt.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_FILTER);
        userIDTxt.setOnTouchListener(new UserIdTouchListener(this));

        loginForm.bringToFront();

        footerLayout = findViewById(R.id.footerLayout);
        ViewTreeObserver vto = footerLayout.getViewTreeObserver();
        // The footer is measured on its first layout pass; KeyboardLayoutListener uses the result
        // as its resting bottom margin.
        vto.addOnGlobalLayoutListener(new FooterLayoutListener(this));

        loginForm.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));

        // check if root or not
        if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
            CustomDialog.showRootDialog(Login.this);
        } else {
            loginBtn = findViewById(R.id.loginBtn);
            loginBtn.setOnClickListener(new LoginClickListener(this));

            RelativeLayout termsCondLay = findViewById(R.id.termsCondLay);
            termsCondLay.setOnClickListener(new TermsClickListener(this));

            IButton infoBtn = findViewById(R.id.infoBtn);
            infoBtn.setOnClickListener(new InfoClickListener(this));

            IButton locationBtn = findViewById(R.id.locationBtn);
            locationBtn.setOnClickListener(new LocationClickListener(this));

            IButton callBtn = findViewById(R.id.callBtn);
            callBtn.setOnClickListener(new CallClickListener(this));

            IButton exchaneRateBtn = findViewById(R.id.exchaneRateBtn);
            exchaneRateBtn.setOnClickListener(new ExchangeRateClickListener(this));

            final IButton relTv = findViewById(R.id.productsTV);
            relTv.setOnClickListener(new ProductsClickListener(this));


            final IButton offerTv = findViewById(R.id.servicesTv);
            offerTv.setOnClickListener(new ServicesClickListener(this));

            final IButton moreTv = findViewById(R.id.moreTv);
            moreTv.setOnClickListener(new MoreClickListener(this));


        }
    }

    /**
     * Shows the fingerprint button and starts the prompt right away only when all of these hold:
     * USE_FINGERPRINT is granted, the SDK is 23 or higher, the hardware is present, a fingerprint
     * is enrolled, and the session's "false" entry is present and not "false" (ignoring case). In
     * every other case the button stays hidden.
     */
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

    /**
     * Applies the saved language on every start: a stored "languageLocal" that lacks "en" means
     * Arabic and the Arabic logo, while a missing value means English.
     */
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

    /**
     * Switches the saved language to the other one and recreates the activity so the layout and
     * strings reload in that language.
     */
    static class LanguageClickListener implements View.OnClickListener {
        final Login login;

        LanguageClickListener(Login login) {
            this.login = login;
        }

        public void onClick(View view) {
            login.localBtn.setBackgroundResource(R.drawable.pressed_button_login_style);
            HashMap user = new SessionManager(this.login).getSessionDetails();
            // A missing value counts as "not English", so the first tap always chooses English.
            if (user.get("languageLocal") == null || !((String) Objects.requireNonNull(user.get("languageLocal"))).contains("en")) {
                MyLocale.setLocaleEn(this.login);
                login.logoImage.setImageResource(R.drawable.login_bg);
            } else {
                MyLocale.setLocaleAr(this.login);
                login.logoImage.setImageResource(R.drawable.logo_white_ar);
            }
            this.login.recreate();
            this.login.onResume();
        }
    }

    /**
     * Clears the error message when the client ID field is touched; returning false leaves the
     * touch to the field's normal handling, such as focus and cursor placement.
     */
    static class UserIdTouchListener implements View.OnTouchListener {
        final Login login;

        UserIdTouchListener(Login login) {
            this.login = login;
        }

        public boolean onTouch(View v, MotionEvent event) {
            this.login.errorMsgTxt.setText("");
            return false;
        }
    }

    /**
     * Runs once: it unregisters itself, then records the footer height and a resting margin. For
     * example, a 210 px footer gives half = 100.0.
     */
    static class FooterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final Login login;

        FooterLayoutListener(Login login) {
            this.login = login;
        }

        public void onGlobalLayout() {
            this.login.footerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            this.login.footerHeight = (double) this.login.footerLayout.getMeasuredHeight();
            this.login.footerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            this.login.half = this.login.footerHeight / 2.1d;
        }
    }

    /**
     * Moves the login form above the soft keyboard by setting its bottom margin from the visible
     * window frame.
     */
    static class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final Login login;

        KeyboardLayoutListener(Login login) {
            this.login = login;
        }

        public void onGlobalLayout() {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.login.loginForm.getLayoutParams();
            Rect r = new Rect();
            this.login.loginForm.getWindowVisibleDisplayFrame(r);
            int screenHeight = this.login.loginForm.getRootView().getHeight();
            // The keyboard height is how far the visible frame ends above the root view's bottom.
            // With a 2000 px screen and r.bottom = 1200 the gap is 800, more than 300 (15%), so
            // the margin becomes 770. With r.bottom = 1950 the gap is 50, so the margin falls back
            // to half.
            int keypadHeight = screenHeight - r.bottom;
            // a gap of more than 15% below the visible frame means the soft keyboard is shown
            if (((double) keypadHeight) > ((double) screenHeight) * 0.15d) {
                keypadHeight -= 30;
            } else {
                keypadHeight = (int) this.login.half;
            }
            // Setting the same margins again would ask for another layout, and so on without end.
            if (params.bottomMargin != keypadHeight) {
                params.setMargins(20, 0, 20, keypadHeight);
                this.login.loginForm.setLayoutParams(params);
            }
        }
    }

    /**
     * Order of checks on tap: the root check first, then ResourceUtility.isInternetOn, whose true
     * result shows the connection dialog. Only after both does the listener validate that neither
     * field is empty and call performLogin.
     */
    static class LoginClickListener implements View.OnClickListener {
        final Login login;

        LoginClickListener(Login login) {
            this.login = login;
        }

        public void onClick(View view) {
            if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
                CustomDialog.showRootDialog(this.login);
            } else if (ResourceUtility.isInternetOn(this.login)) {
                CustomDialog.showConnectionDialog(this.login);
            } else {
                this.login.loginBtn.setBackgroundResource(R.drawable.pressed_button_login_style);
                this.login.errorMsgTxt.setTextSize(15.0f);
                if (this.login.userIDTxt.getText().toString().length() <= 0) {
                    this.login.errorMsgTxt.setText(R.string.useID_msg);
                    this.login.userIDTxt.requestFocus();
                } else if (this.login.passTxt.getText().toString().length() <= 0) {
                    this.login.errorMsgTxt.setText(R.string.password_msg);
                    this.login.passTxt.requestFocus();
                } else {
                    try {
                        ResourceUtility.cacheDir(this.login);
                        // The typed values are copied into the fields before the request, since
                        // LoginCallback clears the text boxes and an OTP retry needs them again.
                        this.login.username = this.login.userIDTxt.getText().toString();
                        this.login.sessionId = this.login.passTxt.getText().toString();
                        // The mode argument "0" marks a first attempt; the OTP retry passes "1".
                        this.login.performLogin(this.login.username, this.login.sessionId, null, "0");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * The terms, info, location, call and exchange-rate listeners all use the same
     * root-then-connection guard before acting.
     */
    static class TermsClickListener implements View.OnClickListener {
        final Login login;

        TermsClickListener(Login login) {
            this.login = login;
        }

        public void onClick(View view) {
            if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
                CustomDialog.showRootDialog(this.login);
            } else if (ResourceUtility.isInternetOn(this.login)) {
                CustomDialog.showConnectionDialog(this.login);
            } else {
                Intent intent = new Intent(this.login, TermsAndConditions.class);
                this.login.startActivity(intent);
                this.login.overridePendingTransition(R.anim.right, R.anim.left);
            }
        }
    }

    static class InfoClickListener implements View.OnClickListener {
        final Login login;

        InfoClickListener(Login login) {
            this.login = login;
        }

        public void onClick(View view) {
            if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
                CustomDialog.showRootDialog(this.login);
            } else if (ResourceUtility.isInternetOn(this.login)) {
                CustomDialog.showConnectionDialog(this.login);
            } else {
                Intent intent = new Intent(this.login, FAQs.class);
                this.login.startActivity(intent);
                this.login.overridePendingTransition(R.anim.right, R.anim.left);
            }
        }
    }

    static class LocationClickListener implements View.OnClickListener {
        final Login login;

        LocationClickListener(Login login) {
            this.login = login;
        }

        public void onClick(View view) {
            if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
                CustomDialog.showRootDialog(this.login);
            } else if (ResourceUtility.isInternetOn(this.login)) {
                CustomDialog.showConnectionDialog(this.login);
            } else {
                // Passes "2" to GetHomePageData.getDataHome; the call and exchange-rate buttons
                // pass "3" and "4".
                new GetHomePageData(this.login).getDataHome("2");
            }
        }
    }

    static class CallClickListener implements View.OnClickListener {
        final Login login;

        CallClickListener(Login login) {
            this.login = login;
        }

        public void onClick(View view) {
            if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
                CustomDialog.showRootDialog(this.login);
            } else if (ResourceUtility.isInternetOn(this.login)) {
                CustomDialog.showConnectionDialog(this.login);
            } else {
                new GetHomePageData(this.login).getDataHome("3");
            }
        }
    }

    static class ExchangeRateClickListener implements View.OnClickListener {
        final Login login;

        ExchangeRateClickListener(Login login) {
            this.login = login;
        }

        public void onClick(View v) {
            if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
                CustomDialog.showRootDialog(this.login);
            } else if (ResourceUtility.isInternetOn(this.login)) {
                CustomDialog.showConnectionDialog(this.login);
            } else {
                new GetHomePageData(this.login).getDataHome("4");
            }
        }
    }

    /**
     * Products and services only check for root, not connection, and open different activities
     * with the "mode" extra set to "2" and "1".
     */
    static class ProductsClickListener implements View.OnClickListener {
        final Login login;

        ProductsClickListener(Login login) {
            this.login = login;
        }

        public void onClick(View view) {
            if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
                CustomDialog.showRootDialog(this.login);
                return;
            }
            Intent intent = new Intent(this.login, OffersAndProducts2.class);
            intent.putExtra("mode", "2");
            this.login.startActivity(intent);
            this.login.overridePendingTransition(R.anim.right, R.anim.left);
        }
    }

    static class ServicesClickListener implements View.OnClickListener {
        final Login login;

        ServicesClickListener(Login login) {
            this.login = login;
        }

        public void onClick(View view) {
            if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
                CustomDialog.showRootDialog(this.login);
                return;
            }
            Intent intent = new Intent(this.login, OffersAndProducts.class);
            intent.putExtra("mode", "1");
            this.login.startActivity(intent);
            this.login.overridePendingTransition(R.anim.right, R.anim.left);
        }
    }

    /**
     * Opens the bottom sheet with no root or connection check.
     */
    static class MoreClickListener implements View.OnClickListener {
        final Login login;

        MoreClickListener(Login login) {
            this.login = login;
        }

        @Override
        public void onClick(View v) {

            BottomSheetFragment bottomSheetDialog = new BottomSheetFragment();
            bottomSheetDialog.show(this.login.getSupportFragmentManager(), bottomSheetDialog.getTag());

        }
    }

    /**
     * Handles the sign-in reply. It keeps the password, the session map read before the request,
     * and the raw client ID so that a successful sign-in can build the new session.
     */
    static class LoginCallback implements Callback<LoginRespDT> {
        final Login login;
        final String password;
        final HashMap sessionDetails;
        final String clientId;

        LoginCallback(Login login, String password, HashMap sessionDetails, String clientId) {
            this.login = login;
            this.password = password;
            this.sessionDetails = sessionDetails;
            this.clientId = clientId;
        }

        /**
         * On a transport failure the user sees the connection error, and both fields are cleared
         * and the client ID field is focused again.
         */
        public void onFailure(Call<LoginRespDT> call, Throwable t) {
            if (this.login.mProgressDialog.isShowing()) {
                this.login.mProgressDialog.dismiss();
            }
            Log.e("onFailure... ", "getMessage:" + t.getMessage());
            CustomDialog.showDialogError(this.login, this.login.getString(R.string.connectionError));
            this.login.passTxt.setText("");
            this.login.userIDTxt.setText("");
            this.login.userIDTxt.requestFocus();
        }

        /**
         * Every path through the body ends by dismissing the progress dialog and clearing both
         * text fields. The one exception is a crypto exception from encrypt, which skips the
         * clearing and only dismisses the dialog.
         */
        public void onResponse(Call<LoginRespDT> call, Response<LoginRespDT> response) {
            try {
                if (response.body() != null) {
                    Log.e(Login.TAG, "login Response: " + response.body());
                    Log.e(Login.TAG, "onResponse: " + response.body().getErrorCode());
                    Log.e(Login.TAG, "onResponse: " + response.body().getErrorMessage());
                    SessionManager session = new SessionManager(this.login);
                    int caseIndex = -1;
                    // Maps the error code string to a branch: "0" → 0, "1240" → 1, "5500" → 2,
                    // "55555" → 3 and "5522" → 4. Any other code stays -1 and reaches the default
                    // branch.
                    switch (response.body().getErrorCode()) {
                        case "0":
                            caseIndex = 0;
                            break;
                        case "1240":
                            caseIndex = 1;
                            break;
                        case "5500":
                            caseIndex = 2;
                            break;
                        case "5522":
                            caseIndex = 4;
                            break;
                        case "55555":
                            caseIndex = 3;
                            break;
                        default:
                            break;
                    }
                    switch (caseIndex) {
                        case 0:
                        case 1:
                            String customerNo = response.body().getCustomerNo();
                            String branchCode = response.body().getBranchCode();
                            String dueDate = response.body().getLastLoginDate() != null ? response.body().getLastLoginDate() : "";
                            // The password is stored encrypted with the same CryptLib parameters
                            // that onAuthenticationSuccessful uses to decrypt it, so the two must
                            // change together.
                            String UID = new CryptLib().encrypt(this.password, ConstantsParams.REQUEST_SERIAL, this.login.getString(R.string.vi_));
                            String biometricFlag = "false";
                            // The first argument keeps the stored "false" flag only when the
                            // stored "clientID" matches this client ID ignoring case (for example
                            // "ab12" against "AB12"); a new or different user gets "false". The
                            // client ID is saved upper-cased, and the language is "2" when
                            // "languageLocal" contains "ar".
                            session.createSession((this.sessionDetails.get("clientID") == null || !((String) Objects.requireNonNull(this.sessionDetails.get("clientID"))).equalsIgnoreCase(this.clientId)) ? biometricFlag : (String) this.sessionDetails.get("false"), ((String) Objects.requireNonNull(this.sessionDetails.get("languageLocal"))).contains("ar") ? "2" : "1", customerNo, this.clientId.toUpperCase(), UID, branchCode, response.body().getUserName(), response.body().getSesstionNum(), dueDate, response.body().getUserEmail());
                            // Both "0" and "1240" create the session, but "0" opens Account and
                            // "1240" opens ChangePassword; in either case this activity finishes.
                            if (response.body().getErrorCode().equals("0")) {
                                Intent intent = new Intent(this.login, Account.class);
                                intent.putExtra("fromLoginPage", true);
                                this.login.startActivity(intent);
                                this.login.mProgressDialog.dismiss();
                            }
                            if (response.body().getErrorCode().equals("1240")) {
                                Intent intent2 = new Intent(this.login, ChangePassword.class);
                                intent2.putExtra("changePasswordFlag", true);
                                this.login.startActivity(intent2);
                            }
                            this.login.finish();
                            // Both singletons are created with this activity as context after a
                            // successful sign-in.
                            MyDBController.getInstance(this.login);
                            TimeoutThread.getInstance(this.login);
                            break;
                        case 2:
                            // Starts fetching WEB_SITE before showing the activation dialog. The
                            // Activate button reads that field, and it is only filled once
                            // InformationCallback gets a "0" reply.
                            this.login.loadAppInfo();
                            AlertDialog.Builder myAlert = new AlertDialog.Builder(this.login);
                            myAlert.setTitle(Html.fromHtml("&nbsp;") + this.login.getResources().getString(R.string.activationDevice));
                            myAlert.setMessage(response.body().getErrorMessage());
                            myAlert.setCancelable(false).setPositiveButton(this.login.getResources().getString(R.string.activate), (dialog, id) -> {
                                // Activate logs the session out, opens WEB_SITE in a viewer, and
                                // closes this screen; Cancel only closes the dialog.
                                session.logoutUser(this.login);
                                this.login.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.login.WEB_SITE)));
                                this.login.finish();
                            }).setNegativeButton(this.login.getResources().getString(R.string.cancel), (dialog, id) -> {
                            });
                            myAlert.show();
                            if (this.login.mProgressDialog.isShowing()) {
                                this.login.mProgressDialog.dismiss();
                                break;
                            }
                            break;
                        case 3:
                        case 4:
                            // Codes "55555" and "5522" both ask for an OTP in a dialog built from
                            // the cancel_box_password layout; OtpDialogListener adds the server's
                            // message as a field error only for "5522".
                            this.login.inflater = (LayoutInflater) this.login.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View dialogView = this.login.inflater.inflate(R.layout.cancel_box_password, null);
                            TextInputLayout otpLayout = dialogView.findViewById(R.id.layoutTraPass);
                            TextInputEditText otpText = dialogView.findViewById(R.id.traPassET);
                            ImageButton otpHint = dialogView.findViewById(R.id.otpHint);
                            otpLayout.setHint(this.login.getResources().getString(R.string.otp_hint));
                            otpHint.setVisibility(View.VISIBLE);
                            otpHint.setOnClickListener(new OtpHintClickListener(this));
                            AlertDialog.Builder builder = new AlertDialog.Builder(this.login);
                            builder.setTitle(R.string.otp_label)
                                    .setMessage(R.string.otp_desc)
                                    .setView(dialogView)
                                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                                    })
                                    .setNegativeButton(android.R.string.no, (dialog, which) -> {
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_alert);
                            AlertDialog dialog2 = builder.create();
                            // The button handlers are attached in the show listener rather than
                            // through the builder, so that a click can keep the dialog open.
                            dialog2.setOnShowListener(new OtpDialogListener(this, otpText, response, otpLayout, dialog2));
                            dialog2.show();
                            break;
                        default:
                            // Shows the server's message, or the raw error code when there is no
                            // message.
                            this.login.errorMsgTxt.setText(response.body().getErrorMessage() == null ? response.body().getErrorCode() : response.body().getErrorMessage());
                            break;
                    }
                } else {
                    // An empty body only dismisses the progress dialog; the fields are still
                    // cleared below.
                    Log.e("Else...", "Else ...");
                    if (this.login.mProgressDialog.isShowing()) {
                        this.login.mProgressDialog.dismiss();
                    }
                }
                if (this.login.mProgressDialog.isShowing()) {
                    this.login.mProgressDialog.dismiss();
                }
                this.login.passTxt.setText("");
                this.login.userIDTxt.setText("");
                this.login.userIDTxt.requestFocus();
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
                e.printStackTrace();
                if (this.login.mProgressDialog.isShowing()) {
                    this.login.mProgressDialog.dismiss();
                }
            }
        }
    }

    /**
     * Shows a separate dialog that explains the OTP field; its only button cancels that dialog.
     */
    static class OtpHintClickListener implements View.OnClickListener {
        final LoginCallback loginCallback;

        OtpHintClickListener(LoginCallback loginCallback) {
            this.loginCallback = loginCallback;
        }

        public void onClick(View view) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.loginCallback.login);

            builder.setTitle(R.string.otp_password_label)
                    .setMessage(R.string.otp_hint_desc)
                    .setNegativeButton(R.string.ok, (dialog, which) -> dialog.cancel());

            builder.show();
        }
    }

    /**
     * Finishes setting up the OTP dialog once it is on screen, when getButton returns real
     * buttons.
     */
    static class OtpDialogListener implements DialogInterface.OnShowListener {
        final LoginCallback loginCallback;
        final TextInputEditText otpText;
        final Response response;
        final TextInputLayout otpLayout;
        final AlertDialog dialog;

        OtpDialogListener(LoginCallback loginCallback, TextInputEditText textInputEditText, Response response, TextInputLayout textInputLayout, AlertDialog alertDialog) {
            this.loginCallback = loginCallback;
            this.otpText = textInputEditText;
            this.response = response;
            this.otpLayout = textInputLayout;
            this.dialog = alertDialog;
        }

        /**
         * Clears any earlier entry and flags the field with the server message for "5522". It then
         * replaces both button click listeners: the builder's handlers would dismiss the dialog on
         * any click, while these decide themselves when to close it.
         */
        public void onShow(DialogInterface dialog) {
            this.otpText.setText("");
            if (((LoginRespDT) this.response.body()).getErrorCode().equals("5522")) {
                this.otpLayout.setErrorEnabled(true);
                this.otpLayout.setError(((LoginRespDT) this.response.body()).getErrorMessage());
            }
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new OtpConfirmClickListener(this));
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new OtpCancelClickListener(this));
        }
    }

    /**
     * A non-empty OTP is stored on the activity and sent with the saved username and password in
     * mode "1", after which the dialog closes. An empty entry keeps the dialog open with an "empty
     * field" error. The check is an exact match with "", so an OTP of only spaces still goes
     * through.
     */
    static class OtpConfirmClickListener implements View.OnClickListener {
        final OtpDialogListener otpDialogListener;

        OtpConfirmClickListener(OtpDialogListener otpDialogListener) {
            this.otpDialogListener = otpDialogListener;
        }

        public void onClick(View view) {
            if (!this.otpDialogListener.otpText.getText().toString().matches("")) {
                this.otpDialogListener.loginCallback.login.otp = this.otpDialogListener.otpText.getText().toString();
                this.otpDialogListener.loginCallback.login.performLogin(this.otpDialogListener.loginCallback.login.username, this.otpDialogListener.loginCallback.login.sessionId, this.otpDialogListener.loginCallback.login.otp, "1");
                this.otpDialogListener.dialog.dismiss();
                return;
            }
            this.otpDialogListener.otpLayout.setErrorEnabled(true);
            this.otpDialogListener.otpLayout.setError(this.otpDialogListener.loginCallback.login.getResources().getString(R.string.empty_field_vali));
        }
    }

    /**
     * Closes the OTP dialog without retrying; the text fields were already cleared by
     * LoginCallback.
     */
    static class OtpCancelClickListener implements View.OnClickListener {
        final OtpDialogListener otpDialogListener;

        OtpCancelClickListener(OtpDialogListener otpDialogListener) {
            this.otpDialogListener = otpDialogListener;
        }

        public void onClick(View view) {
            this.otpDialogListener.dialog.dismiss();
        }
    }

    /**
     * Receives the information reply started by loadAppInfo; only it writes WEB_SITE.
     */
    static class InformationCallback implements Callback<InformationRespDT> {
        final Login login;

        InformationCallback(Login login, ProgressDialog progressDialog) {
            this.login = login;
            this.dialog = progressDialog;
        }

        final ProgressDialog dialog;

        /**
         * WEB_SITE is set only when the error code is "0". The progress dialog is dismissed on
         * every outcome, including an empty body.
         */
        public void onResponse(Call<InformationRespDT> call, Response<InformationRespDT> response) {
            try {
                if (response.body() != null) {
                    if (response.body().getErrorCode().equals("0")) {
                        this.login.WEB_SITE = response.body().getText();
                        if (this.dialog.isShowing()) {
                            this.dialog.dismiss();
                        }
                    } else {
                        this.dialog.dismiss();
                    }
                }
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * On failure WEB_SITE stays as it was, so it remains null if no earlier request succeeded.
         */
        public void onFailure(Call<InformationRespDT> call, Throwable t) {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            Log.e("onFailure...", "getMessage:" + t.getMessage());
        }
    }
}

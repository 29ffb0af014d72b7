package com.bratavik.mobile.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit implementation of RestApi against the mobile-banking service. Three groups
 * of calls each get their own client: create for the banking calls, create2 for sign-in and the
 * public application info, createFawateerConn for the eFawateercom bills and the workflow
 * details. They differ only in how long a call may wait for the server. Each is built on first
 * use and then shared by the whole app.
 *
 * An instance made with an activity stamps requests through authMethod before they are sent.
 */
public class MyRetrofit {

    private static final String TAG = "MyRetrofit";

    /**
     * The address of the mobile-banking service, the one setting every client of the app reads.
     * It comes from the system property "mib.server.url" and defaults to the bank's address. It
     * must end in '/', because RestApi paths and the SoapConnections methods are appended to it.
     */
    public static final String BASE_URL = System.getProperty("mib.server.url",
            "https://mobilebank.bank.example/mobile-banking/");

    /**
     * Seconds a call may wait to connect and to read. The banking calls keep the RestClient
     * values (90 and 60); sign-in and the bills and workflow details calls wait 120 seconds, as
     * the transfer screens that build their own client do.
     */
    private static final int CONNECT_TIMEOUT = 90;
    private static final int READ_TIMEOUT = 60;
    private static final int LONG_TIMEOUT = 120;

    private volatile static MyRetrofit instance;

    private static Object mutex = new Object();

    private RestApi restApi;
    private RestApi restApi2;
    private RestApi fawateerApi;

    /**
     * Only used by authMethod, to read the session the request is stamped with.
     */
    private Activity activity;

    private MyRetrofit() {
        super();
    }

    public MyRetrofit(Activity activity) {
        this.activity = activity;
    }

    public static MyRetrofit getInstance() {
        MyRetrofit result = instance;
        if (result == null) {
            synchronized (mutex) {
                result = instance;
                if (result == null)
                    instance = result = new MyRetrofit();
            }
        }
        return result;
    }

    /**
     * The banking calls.
     */
    public synchronized RestApi create(Context context) {
        if (restApi == null) {
            restApi = build(CONNECT_TIMEOUT, READ_TIMEOUT);
        }
        return restApi;
    }

    /**
     * Sign-in and the public application info.
     */
    public synchronized RestApi create2(Context context) {
        if (restApi2 == null) {
            restApi2 = build(LONG_TIMEOUT, LONG_TIMEOUT);
        }
        return restApi2;
    }

    /**
     * The eFawateercom bills and the workflow details.
     */
    public synchronized RestApi createFawateerConn(Context context) {
        if (fawateerApi == null) {
            fawateerApi = build(LONG_TIMEOUT, LONG_TIMEOUT);
        }
        return fawateerApi;
    }

    /**
     * Stamps the request with the device and session fields, exactly as SoapConnections does for
     * its own calls, and returns the same object. The request keeps the function name it carries
     * unless a non-empty one is given here.
     */
    public RequestCommonDT authMethod(RequestCommonDT requestCommonDT, String wsMethod, String functionName) {
        String function = (functionName == null || functionName.isEmpty())
                ? requestCommonDT.getFunctionName() : functionName;
        return new SoapConnections(activity).authMethod(requestCommonDT, wsMethod, function);
    }

    private static RestApi build(int connectTimeout, int readTimeout) {
        // Request bodies carry passwords, so only the request and response lines are logged
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .addInterceptor(logging);

        // https connections are made through CustomSSLSocketFactory, which allows TLSv1.2 only.
        // A plain http address never uses it.
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            client.sslSocketFactory(new CustomSSLSocketFactory(sslContext.getSocketFactory()), trustManager);
        } catch (GeneralSecurityException e) {
            Log.e(TAG, "TLSv1.2 socket factory not available: " + e.getMessage());
        }

        // The callbacks run on the main thread, where the screens update their views. Retrofit
        // does this by itself only when it detects Android's own VM.
        final Handler mainThread = new Handler(Looper.getMainLooper());

        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(new StringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build()
                .create(RestApi.class);
    }

    /**
     * Hands a reply declared as String (RestApi.uploadImages) over as the raw body text; every
     * other type is left to Gson.
     */
    private static final class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != String.class) {
                return null;
            }
            Converter<ResponseBody, String> converter = ResponseBody::string;
            return converter;
        }
    }
}

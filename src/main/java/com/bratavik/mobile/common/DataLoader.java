/*
 * Sends a JSON body over HTTPS and returns the still-open connection. secureLoadData sets up the
 * connection and tags the thread's traffic, then sendSSLRequest writes the body; the caller reads
 * the response from the returned connection and disconnects it.
 */
package com.bratavik.mobile.common;

import android.net.TrafficStats;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

public class DataLoader {

    /**
     * TrafficStats tag under which this thread's socket traffic is counted in network statistics;
     * it stays set on the thread after the call returns.
     */
    private static final int THREAD_ID = 10000;

    /**
     * getOutputStream opens the connection; if writing fails, the stream is closed, the connection
     * dropped and the original exception rethrown.
     */
    private HttpsURLConnection sendSSLRequest(String params, HttpsURLConnection httpsURLConnection) throws IOException {

        DataOutputStream outputStream = new DataOutputStream(httpsURLConnection.getOutputStream());
        try {
            outputStream.write(params.getBytes(StandardCharsets.UTF_8));

            //flush and close
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            try {
                outputStream.close();
            } catch (IOException ignored) {
            }
            httpsURLConnection.disconnect();
            throw e;
        }

        return httpsURLConnection;
    }

    public HttpsURLConnection secureLoadData(String params, String urlStr) throws IOException {

        URL url = new URL(urlStr);
        // The cast throws ClassCastException for a non-https URL; with doOutput set, writing the
        // body turns the request into a POST.
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setUseCaches(false);

        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        TrafficStats.setThreadStatsTag(THREAD_ID);

        // The request body may carry credentials, so it is not logged
        Log.e("DataLoader", "HTTPs request failed on:");

        return sendSSLRequest(params, connection);
    }

}

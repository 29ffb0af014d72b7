package com.bratavik.mobile.common;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class RestClient {

    enum RequestMethod {
        GET, POST
    }

    /**
     * Kept in call order with duplicates; sendRequest turns them into a GET query string, a POST
     * form entity or the HTTPS post string.
     */
    private final ArrayList<NameValuePair> params;
    private final ArrayList<NameValuePair> headers;
    private final String url;

    /**
     * Written only by executeSSLRequest: the HTTP status message, or the exception text when the
     * request fails.
     */
    private String message;
    /**
     * Body of the last 200 response, or null if none has been read yet.
     */
    private String response;

    RestClient(String api_url) {
        this.url = api_url;
        this.params = new ArrayList<>();
        this.headers = new ArrayList<>();
    }

    /**
     * Reads line by line and rejoins the lines with "\n", so line endings are normalised and a
     * final newline is added: "a\r\nb" becomes "a\nb\n", and an empty stream gives "". Returns
     * null if reading throws.
     */
    private static String convertStreamToString(InputStreamReader isr) {
        String line = "";

        BufferedReader reader = null;
        StringBuilder sb = null;

        try {
            reader = new BufferedReader(isr);
            sb = new StringBuilder();

            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;

        } finally {
            try {
                // isr is closed here only when ready() reports buffered data; closing reader below
                // also closes the wrapped isr.
                if (isr != null)
                    if (isr.ready())
                        isr.close();

                if (reader != null)
                    reader.close();

            } catch (IOException e) {
                e.printStackTrace();
                Log.e("Error ....", "IOException Error .....................");

            }
        }
        return sb.toString();
    }


    /*****************************************************************************************************************************************
     * Response to the request method
     ****************************************************************************************************************************************/
    private void executeRequest(HttpUriRequest request, String url) throws IOException {
        // The URL string passed in already carries any GET query. Only the method name is taken
        // from request, and headers come from the headers field.
        HttpURLConnection connection = null;

        InputStream is = null;
        InputStreamReader isr = null;

        try {
            //Initialize the URL connection
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Timeouts are in milliseconds: 60 s to read, 90 s to connect.
            connection.setReadTimeout(60000);
            connection.setConnectTimeout(90000);
            connection.setRequestMethod(request.getMethod());
            connection.setDoInput(true);
            // Output is enabled only for POST requests.
            connection.setDoOutput(request instanceof HttpPost);

            // headers are logged and set on the connection
            for (NameValuePair h : headers) {
                Log.e("", "");
                Log.e(h.getName(), ":" + h.getValue());
                connection.setRequestProperty(h.getName(), h.getValue());
            }

            //adding the parameters as request properties:
            if (!params.isEmpty()) {
                for (NameValuePair httpPostParam : params) {
                    connection.setRequestProperty(httpPostParam.getName(), httpPostParam.getValue());
                    Log.e(httpPostParam.getName(), ":");
                    Log.e("", "");
                }
            }

            connection.connect();

            // Only a 200 status reads the body; any other status leaves response as an earlier
            // call set it.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = connection.getInputStream();

                isr = new InputStreamReader(is);

                this.response = convertStreamToString(isr);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The connection is dropped and the same IOException is rethrown to sendRequest's
            // caller.
            if (connection != null)
                connection.disconnect();
            throw e;
        } finally {

            // Streams are closed on both success and failure; a failure while closing here also
            // propagates as IOException.
            if (is != null)
                is.close();

            if (isr != null)
                isr.close();
        }
    }

    /*****************************************************************************************************************************************
     * Response to the SSL request method
     ****************************************************************************************************************************************/
    private void executeSSLRequest(String postParam, String urlString) {

        // Connecting and sending postParam are left to DataLoader.secureLoadData. Unlike
        // executeRequest, this method catches IOException: message takes the exception text and
        // response is set to null, so sendRequest does not throw IOException for HTTPS URLs.
        HttpsURLConnection connection = null;
        InputStreamReader isr = null;

        try {
            // Initialize the URL connection
            DataLoader dataLoader = new DataLoader();
            connection = dataLoader.secureLoadData(postParam, urlString);

            // message is read before the status code, so it is set even when the status is not
            // 200.
            this.message = connection.getResponseMessage();

            int responseCode = connection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                // Read the InputStream into a String
                isr = new InputStreamReader(connection.getInputStream());
                this.response = convertStreamToString(isr);
            } else {
                // A non-200 status is only logged; response keeps its previous value.
                Log.e("ERROR", "HTTPs request failed on: " + connection.getURL() + " With error code: " + responseCode);
            }

        } catch (IOException e) {
            e.printStackTrace();
            this.message = e.getMessage();
            this.response = null;
        } finally {
            try {
                // Close connection and InputStreamReader
                if (isr != null) {
                    isr.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("Error ....", "IOException Error .....................");
            }
        }
    }

    /*****************************************************************************************************************************************
     * call the web service when the request is GET | POST
     ****************************************************************************************************************************************/
    void sendRequest(RequestMethod method) throws IOException {
        // The check is a substring match, so the HTTPS path is taken whatever method is passed.
        // URLEncodedUtils.format form-encodes the pairs: (a,"1") and (b,"x y") give "a=1&b=x+y".
        if (url.contains("https://")) executeSSLRequest(URLEncodedUtils.format(params, "UTF-8"), url);
        else {
            StringBuilder combinedParams;
            switch (method) {
                case GET: {
                    combinedParams = new StringBuilder();
                    if (!params.isEmpty()) {
                        combinedParams.append("?");
                        for (NameValuePair p : params) {
                            String paramString = p.getName() + "=" + URLEncoder.encode(p.getValue(), "UTF-8");
                            // combinedParams starts with "?", so a length above 1 means a pair is
                            // already present; (a,"1"),(b,"2") give "?a=1&b=2". Only values are
                            // encoded, and names are appended as they are.
                            if (combinedParams.length() > 1) {
                                combinedParams.append("&");
                            }
                            combinedParams.append(paramString);
                        }
                    }

                    // The same full URL with its query goes to executeRequest, which opens the
                    // connection from that string.
                    HttpGet request = new HttpGet(url + combinedParams);
                    for (NameValuePair h : headers) {
                        request.addHeader(h.getName(), h.getValue());
                    }
                    executeRequest(request, url + combinedParams);
                    break;
                }
                case POST: {
                    HttpPost request = new HttpPost(url);
                    for (NameValuePair h : headers) {
                        request.addHeader(h.getName(), h.getValue());
                    }
                    if (!params.isEmpty()) {
                        // The parameters are set on the request as a UTF-8 form entity rather than
                        // placed in the URL.
                        request.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
                    }
                    executeRequest(request, url);
                    break;
                }

                default:
                    break;
            }
        }
    }

    /**
     * To add parameter
     * */
    void addParam(String name, String value) {
        // Appends a new pair; adding the same name twice sends it twice rather than replacing it.
        this.params.add(new BasicNameValuePair(name, value));
    }

    /**
     * To add header
     * */
    void addHeader(String name, String value) {
        this.headers.add(new BasicNameValuePair(name, value));
    }

    /**
     * To get error message
     * */
    public String getErrorMessage() {
        return message;
    }

    /**
     * To get response
     * */
    public String getResponse() {
        return response;
    }

}

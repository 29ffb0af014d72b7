/*
 * Fetches a URL with an HTTP GET on the IntentService worker thread and broadcasts the result. The
 * URL comes from the REQUEST_STRING extra. The body of a 200 response is sent as the
 * RESPONSE_MESSAGE extra. Any other status, or any failure, sends the exception message in that
 * extra instead. The client's connection manager is shut down before the broadcast in every case.
 */
package com.bratavik.mobile.broadcasts;

import android.app.IntentService;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class MyWebService extends IntentService {
	public static final String RESPONSE_MESSAGE = "myResponseMessage";
	public static final String REQUEST_STRING = "myRequest";
	/**
	 * Both timeouts are in milliseconds: 30 s for socket reads and for getting a pooled
	 * connection, and 3 s for opening the connection.
	 */
	private static final int WAIT_TIMEOUT = 30000;
	private static final int REGISTRATION_TIMEOUT = 3 * 1000;

	public MyWebService() {
		super("MyWebService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String webResponse = "";
		String webServiceUrl = intent.getStringExtra(REQUEST_STRING);

		// Create a default Http Client
		HttpClient httpClient = new DefaultHttpClient();
		try {

			HttpParams httpParams = httpClient.getParams();
			HttpConnectionParams.setConnectionTimeout(httpParams,
					REGISTRATION_TIMEOUT);
			HttpConnectionParams.setSoTimeout(httpParams, WAIT_TIMEOUT);
			ConnManagerParams.setTimeout(httpParams, WAIT_TIMEOUT);

			// Create the GET request
			HttpGet request = new HttpGet(webServiceUrl);

			HttpResponse response = httpClient.execute(request);
			StatusLine statusLine = response.getStatusLine();

			if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
				ByteArrayOutputStream out = null;
				try {
					out = new ByteArrayOutputStream();
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (out != null) {
						out.close();
					}
				}
				response.getEntity().writeTo(out);
				webResponse = out.toString();

			} else {
				// Closes the connection.
				response.getEntity().getContent().close();
				// Turns a non-200 status into the failure path, so its reason phrase becomes the
				// broadcast text.
				throw new IOException(statusLine.getReasonPhrase());

			}

		} catch (Exception e) {
			// getMessage can return null, so the broadcast extra may be null.
			webResponse = e.getMessage();

		} finally {
			httpClient.getConnectionManager().shutdown();
		}

		// Broadcast the response
		Intent broadcastIntent = new Intent();
		// Receivers must filter on this exact action string and on the default category to get the
		// response.
		broadcastIntent.setAction(" com.bratavik.mobile.broadcasts.intent.action.PROCESS_RESPONSE");
		broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
		broadcastIntent.putExtra(RESPONSE_MESSAGE, webResponse);
		sendBroadcast(broadcastIntent);

	}
}

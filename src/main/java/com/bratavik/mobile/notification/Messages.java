package com.bratavik.mobile.notification;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.messages.MessageReqDT;
import com.bratavik.ws.datatransfer.messages.MessagesRespDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the client's messages. Rows are bound by MyRecyclerViewAdapter, which opens
 * MessagesDetails and recreates this screen after a delete, so the list is loaded in onCreate.
 */
public class Messages extends TemplateMng {
	RecyclerView messagesList;

	public Messages() {
		super(R.layout.activity_messages, R.string.Page_title_messages);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		messagesList = (RecyclerView) findViewById(R.id.messagesList);
		messagesList.setLayoutManager(new LinearLayoutManager(this));
		getMessages();
	}

	/**
	 * Sends a mode "1" request, beside the mode "2" update and mode "3" delete of the details
	 * screen and the adapter.
	 */
	void getMessages() {
		final ProgressDialog dialog = new ProgressDialog(Messages.this);
		dialog.setCancelable(false);
		dialog.setMessage(getString(R.string.loading));
		dialog.show();
		MessageReqDT messageReqDT = new MessageReqDT();
		messageReqDT.setMode("1");
		// The object returned by authMethod is the one sent.
		messageReqDT = (MessageReqDT) new SoapConnections(Messages.this).authMethod(messageReqDT, "messages/getMessages", "");

		MyRetrofit.getInstance().create(this).getMessages(messageReqDT).enqueue(new Callback<MessagesRespDT>() {
			@Override
			public void onFailure (Call<MessagesRespDT> call, Throwable t){
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				Log.e("onFailure... ", "getMessage:" + t.getMessage());
			}
			@Override
			public void onResponse (Call<MessagesRespDT> call, Response<MessagesRespDT> response){
				try {
					if(response.body() != null && "0".equalsIgnoreCase(response.body().getErrorCode())) {
						messagesList.setAdapter(new MyRecyclerViewAdapter(Messages.this, response.body().getMessages(), true));
					}
					if (dialog.isShowing()){
						dialog.dismiss();
					}
				} catch (Exception e) {
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
					e.printStackTrace();
				}
			}
		});
	}
}

/*
 * Shows one message passed in through intent extras, lets the user star, unstar or delete it, and
 * reports each change to the server through MyRetrofit. onCreate reads the extras, fills the views
 * and at once sends an update with the current flag. The star listener flips the shared msgFlag
 * field and sends another update, while the delete button asks for confirmation before
 * deleteMessage2 runs. Both calls are asynchronous, and only the delete path changes the screen,
 * by closing it once a response body arrives.
 */
package com.bratavik.mobile.notification;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.messages.MessageReqDT;
import com.bratavik.ws.datatransfer.messages.MessagesRespDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessagesDetails extends TemplateMng {
	/**
	 * Holds the current star state as a string. It is a field so the click listener created in
	 * onCreate can change it, which a captured local variable could not.
	 */
	String msgFlag;
	ImageView msgFlaged;

    public MessagesDetails() {
		super(R.layout.activity_messages_details, R.string.Page_title_messages);
	}

	/**
	 * Sends a mode "3" delete request under a progress dialog the user cannot cancel. An error
	 * code of "0" starts the Messages screen, any non-null body then finishes this one, and the
	 * dialog is dismissed on failure, on a null body and on an exception.
	 */
	void deleteMessage2(String msgId) {
		final ProgressDialog dialog = new ProgressDialog(MessagesDetails.this);
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.loading));
        dialog.show();
		MessageReqDT messageReqDT = new MessageReqDT();
		messageReqDT.setMsgId(msgId);
		messageReqDT.setMode("3");

		MyRetrofit.getInstance().create(this).deleteMessage(messageReqDT).enqueue(new Callback<MessagesRespDT>() {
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
					if(response.body() != null) {
						if(response.body().getErrorCode().equalsIgnoreCase("0")){
							startActivity(new Intent(MessagesDetails.this,Messages.class));
						}
						finish();
						if (dialog.isShowing()) {
							dialog.dismiss();
						}
					}else{
						dialog.dismiss();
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

	/**
	 * Sends a mode "2" update with the id, flag and status. Both callbacks only log, so the screen
	 * never learns whether the server accepted the change.
	 */
	public void getMassageUpdate(String msgId,String msgFlag,String msgSataus) {

		MessageReqDT messageReqDT = new MessageReqDT();
		messageReqDT.setMsgId(msgId);
		messageReqDT.setMsgStatus(msgSataus);
		messageReqDT.setMsgFlaged(msgFlag);
		messageReqDT.setMode("2");

		MyRetrofit.getInstance().create(this).updateMessage(messageReqDT).enqueue(new Callback<MessagesRespDT>() {
			@Override
			public void onFailure (Call<MessagesRespDT> call, Throwable t){
				Log.e("onFailure... ", "getMessage:" + t.getMessage());
			}
			@Override
			public void onResponse (Call<MessagesRespDT> call, Response<MessagesRespDT> response){
				Log.e("onFailure... ", "getMessage:");
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ITextView bodyTxt 		= (ITextView) findViewById(R.id.bodyTxt);
		ITextView sendingDate	= (ITextView) findViewById(R.id.sendingDateTxt);
		msgFlaged 				= (ImageView) findViewById(R.id.msgFlaged);
		ITextView senderIdTxt	= (ITextView) findViewById(R.id.senderIdTxt);
		ImageView msgDelete		= (ImageView) findViewById(R.id.msgDelete);

		// Without a MsgId extra the views stay empty and no listeners are set.
		if (getIntent() != null && getIntent().hasExtra("MsgId")) {
			final String stringExtra 				= getIntent().getStringExtra("MsgId");
			msgFlag 								= getIntent().getStringExtra("MsgFlaged");
			getMassageUpdate(stringExtra,msgFlag,"0");
			senderIdTxt.setText(getIntent().getStringExtra("MsgSenderId"));
			bodyTxt.setText(getIntent().getStringExtra("MsgBody"));
			sendingDate.setText(getIntent().getStringExtra("SendingDate"));

			// Checking hasExtra first keeps equalsIgnoreCase from running on a null flag. A
			// missing flag, or any value other than "1", shows the plain star.
			if (getIntent().hasExtra("MsgFlaged") && msgFlag.equalsIgnoreCase("1")) {
				msgFlaged.setImageResource(
								getResources().getIdentifier(
										"ic_star_color",
										"drawable",
										getPackageName()));
			} else {
				msgFlaged.setImageResource(
								getResources().getIdentifier(
										"ic_star",
										"drawable",
										getPackageName()));
			}
			msgFlaged.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Flips "1" to "0" and "0" to "1" and swaps the icon. Any other value is left
					// as it is, but the update below is still sent with it.
					if(msgFlag.equalsIgnoreCase("1")){
						msgFlag = "0";
						msgFlaged.setImageResource(
								getResources().getIdentifier(
										"ic_star",
										"drawable",
										getPackageName()));
					} else if(msgFlag.equalsIgnoreCase("0")){
						msgFlag = "1";
						msgFlaged.setImageResource(
								getResources().getIdentifier(
										"ic_star_color",
										"drawable",
										getPackageName()));
					}
					getMassageUpdate(stringExtra, msgFlag,"0");
				}
			});

			msgDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					new AlertDialog.Builder(MessagesDetails.this)
					.setTitle(R.string.deleteEntry)
					.setMessage(R.string.delete_beneficiary )
					 .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
						    public void onClick(DialogInterface dialog, int whichButton) {
						    	deleteMessage2(stringExtra);
						    }
					 })
					.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					    	
					    }
					})
					.setIcon(android.R.drawable.ic_dialog_alert).show();
				}
			});
		}
	}
}

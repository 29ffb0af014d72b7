/*
 * Binds a list of MessagesDT items into list_messages rows and wires actions for each row.
 * onBindViewHolder formats the sending date and picks the star and envelope images from the
 * message flag. Only when the host activity is Messages does it attach delete, star and
 * open-details listeners. Delete goes through getDeleteMassages, which recreates the host activity
 * once the server answers. Starring goes through getMassageUpdate, which only logs the result.
 * Opening a row starts MessagesDetails with the row's fields as extras, under the same keys that
 * screen reads.
 */
package com.bratavik.mobile.notification;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.ws.datatransfer.messages.MessageReqDT;
import com.bratavik.ws.datatransfer.messages.MessagesDT;
import com.bratavik.ws.datatransfer.messages.MessagesRespDT;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyCustomRecyclerViewHolder> {
    String msgFlag = null;
    private List<MessagesDT> messageItemList;
    Activity mContext;
   
    /**
     * Keeps the given list by reference rather than copying it.
     */
    MyRecyclerViewAdapter(Activity context ,List<MessagesDT> messageItemList, boolean started){
        this.messageItemList = messageItemList;
        mContext=context;
    }
   
    /**
     * Deletes a message with a mode "3" request behind a progress dialog the user cannot cancel.
     * Any response with a body recreates the host activity, whatever its error code, instead of
     * removing the row from this adapter's list. A null body or a failure only dismisses the
     * dialog.
     */
    final void getDeleteMassages(String msgId) {
		final ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.setCancelable(false);
        dialog.setMessage(mContext.getString(R.string.loading));
        dialog.show();
		MessageReqDT messageReqDT = new MessageReqDT();
		messageReqDT.setMsgId(msgId);
		messageReqDT.setMode("3");

		MyRetrofit.getInstance().create(mContext).deleteMessage(messageReqDT).enqueue(new Callback<MessagesRespDT>() {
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
						mContext.recreate();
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
					e.printStackTrace();
				}
			}
		});

	}
    
    /**
     * Builds the same mode "2" request as the details screen. The callbacks only log, so a star
     * icon that the caller has already switched stays switched even if the call fails.
     */
    final void getMassageUpdate(String msgId,String msgFlag,String msgSataus) {

		MessageReqDT messageReqDT = new MessageReqDT();
		messageReqDT.setMsgId(msgId);
		messageReqDT.setMsgStatus(msgSataus);
		messageReqDT.setMsgFlaged(msgFlag);
		messageReqDT.setMode("2");

		MyRetrofit.getInstance().create(mContext).updateMessage(messageReqDT).enqueue(new Callback<MessagesRespDT>() {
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
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return (null != messageItemList ? messageItemList.size() : 0);
    }

    @Override
    public void onBindViewHolder(final MyCustomRecyclerViewHolder holder, int position) {

        final MessagesDT dt = messageItemList.get(holder.getAdapterPosition());
        holder.text1.setText(dt.getMsgHeader());
        // Parses the server string with a 12-hour pattern and shows day, short month name and
        // 12-hour time with no AM/PM marker. For example, an hour of 15 is shown as 03. If parsing
        // fails, the raw string is shown instead.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss.S", Locale.getDefault());
        Date date = null;
        try {
            date = dateFormat.parse(dt.getSendingDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat formatedDate = new SimpleDateFormat("dd MMM  hh:mm", Locale.getDefault());
        holder.text2.setText(date != null ? formatedDate.format(date) : dt.getSendingDate());

        holder.text3.setText(dt.getMsgBody());
        // The value goes into the adapter-wide field, which every bind overwrites. The star click
        // handler below reads and toggles its own copy of this row's flag.
        msgFlag = dt.getMsgFlaged();
        if (msgFlag.equals("1")) {
            holder.msgFlaged.setImageResource(
                    this.mContext.getResources().getIdentifier(
                            "ic_star_color",
                            "drawable",
                            this.mContext.getPackageName()));
        } else {
            holder.msgFlaged.setImageResource(
                    this.mContext.getResources().getIdentifier(
                            "ic_star",
                            "drawable",
                            this.mContext.getPackageName()));
        }

        // Uses the same flag as the star: "1" selects ic_close_email and any other value selects
        // ic_open_email.
        if(dt.getMsgFlaged().equals("1")){
            holder.msgStatusLay.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ic_close_email));

        }else{
            holder.msgStatusLay.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ic_open_email));
        }


        // Rows get delete, star and open listeners only inside the Messages activity. Under any
        // other host they only display data.
        if(this.mContext instanceof  Messages) {
            holder.msgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(mContext)
                            .setTitle(R.string.deleteEntry)
                            .setMessage(R.string.delete_beneficiary)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Only the positive button deletes. The negative button just
                                    // closes the dialog.
                                    getDeleteMassages(dt.getMsgId());
                                }
                            })
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert).show();
                }
            });



            // A one-element array lets the anonymous listener change this row's flag across
            // clicks, because captured locals must be effectively final. It starts from the bound
            // item's value and is never written back to dt.
            final String[] rowFlag = {dt.getMsgFlaged()};
            holder.msgFlaged.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips "1" to "0" and "0" to "1". Any other value stays unchanged, yet the
                    // update is still sent.
                    if (rowFlag[0].equalsIgnoreCase("1")) {
                        rowFlag[0] = "0";
                        holder.msgFlaged.setImageResource(
                                mContext.getResources().getIdentifier(
                                        "ic_star",
                                        "drawable",
                                        mContext.getPackageName()));
                    } else if (rowFlag[0].equalsIgnoreCase("0")) {
                        rowFlag[0] = "1";
                        holder.msgFlaged.setImageResource(
                                mContext.getResources().getIdentifier(
                                        "ic_star_color",
                                        "drawable",
                                        mContext.getPackageName()));
                    }
                    getMassageUpdate(dt.getMsgId(), rowFlag[0],dt.getMsgFlaged());
                }
            });

            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent messagesDetails = new Intent(mContext, MessagesDetails.class);
                    messagesDetails.putExtra("MsgSenderId", dt.getMsgHeader());
                    messagesDetails.putExtra("MsgBody", dt.getMsgBody());
                    messagesDetails.putExtra("MsgFlaged", dt.getMsgFlaged());
                    messagesDetails.putExtra("MsgStatus", dt.getMsgFlaged());
                    messagesDetails.putExtra("MsgId", dt.getMsgId());
                    // Passes the row's already formatted date text, so the details screen shows
                    // the same string as the list.
                    messagesDetails.putExtra("SendingDate", holder.text2.getText().toString());
                    mContext.startActivity(messagesDetails);
                }
            });
        }
    }

    @Override
    public MyCustomRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_messages, parent,false);
        return new MyCustomRecyclerViewHolder(this, view);
    }
   
}

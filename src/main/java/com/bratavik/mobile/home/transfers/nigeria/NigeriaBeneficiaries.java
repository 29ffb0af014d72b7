/*
 * Shows a list of beneficiaries where tapping or long-pressing a row opens a shortcut dialog, and
 * each choice in that dialog is checked with the server before anything happens. The dialog's
 * items come from a string array. The chosen label and the row position go to menuSelector, which
 * matches the label against string resources, picks a function code and asks checkAuthority on a
 * background thread whether the client may use it. An error code of "0" in the answer leads to
 * building an Intent for that choice; any other code shows the server's message. onAttach must run
 * first, because the stored activity is the context for the session, the SOAP call, the dialog and
 * the Intents.
 */
package com.bratavik.mobile.home.transfers.nigeria;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.BackgroundCall;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.home.account.QRCode;
import com.bratavik.mobile.home.clientprofile.RenameAccount;
import com.bratavik.mobile.home.transfers.TransferBetweenMyAccount;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;

import java.util.ArrayList;
import java.util.HashMap;

public class NigeriaBeneficiaries extends Fragment {

	/**
	 * Set in onAttach and null before it. It is the Context for every session read, SOAP call,
	 * dialog and Intent in this fragment.
	 */
	Activity activity;
	ListView listView;
	LinearLayout addNewLayout;
	/**
	 * Raw list; menuSelector casts the item at the chosen row to BeneficiaryDT.
	 */
	ArrayList beneficiaries = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// checkAuthority returns the result of its SOAP call directly, so the call blocks the
		// thread it runs on; menuSelector runs it on a background thread and handles the answer
		// on the main thread. Every StrictMode restriction on the main thread is lifted here.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);

		View view = inflater.inflate(R.layout.nigeria_beneficiares_framgment, container, false);
		listView = (ListView) view.findViewById(R.id.regBillsListView);

		// Returning true consumes the long press, so the click listener below does not also fire
		// for it. Both paths open the same dialog for the row.
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {
				showMenuDialog(position);
				return true;
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showMenuDialog(position);

			}
		});

		addNewLayout = (LinearLayout) view.findViewById(R.id.addNewBillsTV);
		addNewLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		return view;

	}

	/**
	 * Builds the request from the session's language, client ID and customer number plus
	 * functionName, and sends it to clientAuthority/menuAuthority. The result is {errorCode,
	 * errorMessage}, which callers read as check[0] and check[1].
	 */
	private String[] checkAuthority(String functionName) {

		SessionManager session = new SessionManager(activity);
		HashMap<String, String> user = session.getSessionDetails();

		RequestCommonDT requestAllBillersDT = new RequestCommonDT ();

		requestAllBillersDT.setLang(user.get("language"));
		requestAllBillersDT.setClientId(user.get("clientID"));

		requestAllBillersDT.setCustomerNo(user.get("customerNumber"));
		requestAllBillersDT.setFunctionName(functionName);

		SoapConnections soapConnections = new SoapConnections (activity);
		ResponseCommonDT response = soapConnections.checkAuthority(requestAllBillersDT, "clientAuthority/menuAuthority");

		return new String[]{response.getErrorCode(), response.getErrorMessage()};
	}

	/**
	 * Runs checkAuthority on a background thread and hands its answer to the main thread while
	 * this fragment is still attached.
	 */
	private void checkAuthority(String functionName, Consumer<String[]> answer) {
		BackgroundCall.forFragment(this, () -> checkAuthority(functionName), answer);
	}

	public void menuSelector(String menu, int position) {

		// With no beneficiaries loaded, every menu choice does nothing. position indexes the list
		// directly, so it must be below its size.
		if (beneficiaries != null && beneficiaries.size() > 0) {

			BeneficiaryDT bf = (BeneficiaryDT) beneficiaries.get((position));

			// Labels are matched by text against these string resources, so the entries of
			// R.array.nig_tra_menu must equal them exactly. A label that matches none of the three
			// does nothing.
			if (menu.equals(getResources().getString(R.string.Page_title_beneficiary_details))) {

				// Each menu choice is checked under its own function code before any Intent is
				// built.
				checkAuthority("M01MON35", check -> {

					// An error code of "0" is taken as permission; any other code shows the
					// server's message from check[1].
					if (check[0].equals("0")) {
						Intent i = new Intent(activity, QRCode.class);
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					} else {
						CustomDialog.showCommonDialog(activity, check[1]);
					}
				});


			} else if (menu.equals(getResources().getString(R.string.ben_transfers))) {

				checkAuthority("M01MON60", check -> {
					if (check[0].equals("0")) {
						Intent i = new Intent(activity, TransferBetweenMyAccount.class);
						i.putExtra ("addAccountFromQuickAction", true);
						startActivity(i);

					} else {
						CustomDialog.showCommonDialog(activity, check[1]);
					}
				});


			} else if (menu.equals(getResources().getString(R.string.delete))) {

				checkAuthority("M01ANN10", check -> {
					if (check[0].equals("0")) {
						Intent i = new Intent(activity, RenameAccount.class);
						i.putExtra ("addAccountFromQuickAction", true);

					} else {
						CustomDialog.showCommonDialog(activity, check[1]);
					}
				});

			}
		}
	}

	@Override
	public void onAttach(Activity activit) {
		super.onAttach(activit);
		this.activity = activit;
	}

	/**
	 * position is the list row. The dialog's click listener carries it through to
	 * menuSelector.
	 */
	public void showMenuDialog(final int position) {
		int layout = R.layout.select_dialog_item;
		ContextThemeWrapper themedContext;
		// Wrapping the activity in CustomDialogTheme styles the dialog without changing the
		// activity's own theme.
		themedContext = new ContextThemeWrapper(activity, R.style.CustomDialogTheme);
		AlertDialog.Builder builder = new AlertDialog.Builder(themedContext);

		builder.setTitle(R.string.shortcuts);

		// Each dialog row is one string from R.array.nig_tra_menu, laid out with
		// select_dialog_item.
		final ArrayAdapter adapter = new ArrayAdapter(activity, layout, getResources().getStringArray(R.array.nig_tra_menu));

		// Cancel only dismisses the dialog, and no menu choice is made.
		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

			}
		});

		builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which is the tapped dialog row, so the label is the array entry at that index;
				// for example, which 1 gives the array's second string.
				String menu = (String) adapter.getItem(which);

				menuSelector(menu, position);

			}
		});
		builder.show();
	}
}

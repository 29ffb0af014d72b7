/*
 * Shows a bottom sheet of menu entries whose taps lead elsewhere in the app. onCreateView inflates
 * the layout and binds the text views, and onViewCreated then attaches click handlers, so the
 * views must exist before any listener is set. The contact and currency entries hand a code to
 * GetHomePageData and close the sheet. The bank info entry sends a Retrofit request and opens the
 * returned text as a link in a browser. Each entry except close first runs the three ROMTesting
 * checks and shows the root dialog instead if any of them returns true.
 */
package com.bratavik.mobile.common;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bratavik.mib.R;
import com.bratavik.mobile.main.GetHomePageData;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.InformationRespDT;

import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BottomSheetFragment extends BottomSheetDialogFragment {
	private static final String TAG = "BottomSheetFragment";
	private View view;
	private TextView contactUsTv, currencyTV, bankInfoTV, closeTV;
	private Button ENBTN, ARBTN;

	/**
	 * Must run only after view holds the inflated layout, since every lookup goes through it.
	 */
	private void initView() {
		bankInfoTV = (TextView) view.findViewById(R.id.bankInfoTV);
		contactUsTv = (TextView) view.findViewById(R.id.contactUsTv);
		currencyTV = (TextView) view.findViewById(R.id.currencyTV);
		closeTV = (TextView) view.findViewById(R.id.closeTV);
	}

	/**
	 * Shows a cancelable progress dialog, then sends an AppInfoReq with data mode "15" and lang
	 * "2" when the default locale is right-to-left, or "1" otherwise.
	 */
	void fetchBankInfo() {
		final ProgressDialog dialog = new ProgressDialog(getActivity());
		dialog.setCancelable(true);
		dialog.setMessage(getResources().getString(R.string.loading));
		dialog.show();

		AppInfoReq appInfoReq = new AppInfoReq();
		appInfoReq.setDataMode("15");
		String lang = MyLocale.isRTL(Locale.getDefault()) ? "2" : "1";
		appInfoReq.setLang(lang);
		MyRetrofit.getInstance().create(getActivity()).retrieveMInfo(appInfoReq).enqueue(new Callback<InformationRespDT>() {
			@Override
			public void onFailure(Call<InformationRespDT> call, Throwable t) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				Log.e("onFailure...", "getMessage:" + t.getMessage());
			}

			@Override
			public void onResponse(Call<InformationRespDT> call, Response<InformationRespDT> response) {
				try {
					if (response.body() != null) {
						if ("0".equals(response.body().getErrorCode())) {
							String text = response.body().getText();
							Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(text));
							startActivity(browserIntent);
							dismiss();
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
						} else {
							dialog.dismiss();
						}
					}
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the dialog fragment attaches the returned view itself.
		view = inflater.inflate(R.layout.bottom_sheet, container, false);
		initView();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();


	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		SessionManager sessionManager = new SessionManager(getActivity());
		HashMap<String, String> session = sessionManager.getSessionDetails();

		closeTV.setOnClickListener(v -> {
			dismiss();
		});

		contactUsTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Any one of the three checks returning true blocks the action. Otherwise,
				// depending on ResourceUtility.isInternetOn, it either shows the connection dialog
				// or requests home page data with code "3" and closes the sheet.
				if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
					CustomDialog.showRootDialog(getActivity());
				} else {
					if (ResourceUtility.isInternetOn(getActivity())) {
						CustomDialog.showConnectionDialog(getActivity());
					} else {
						new GetHomePageData(getActivity()).getDataHome("3");
						dismiss();
					}
				}
			}
		});

		currencyTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same flow as the contact entry, but it passes code "4".
				if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
					CustomDialog.showRootDialog(getActivity());
				} else {
					if (ResourceUtility.isInternetOn(getActivity())) {
						CustomDialog.showConnectionDialog(getActivity());
					} else {
						new GetHomePageData(getActivity()).getDataHome("4");
						dismiss();
					}
				}
			}
		});
		bankInfoTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ROMTesting.checkRootMethod1() || ROMTesting.checkRootMethod2() || ROMTesting.checkRootMethod3()) {
					CustomDialog.showRootDialog(getActivity());
				} else {
					// Network failures end in onFailure, which only dismisses the progress dialog
					// and logs the message.
					fetchBankInfo();
				}
			}
		});
		// The session map is read only for this log line; a missing "languageLocal" entry logs
		// null.
		Log.e(TAG, "onViewCreated: SessionManager.LANG_LOCAL " + session.get("languageLocal"));
	}
}

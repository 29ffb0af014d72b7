/*
 * Lists the user's cards and routes taps on them. onCreate starts loadCards, which requests the
 * card list for the session's branch code through SoapConnections.authMethod and Retrofit. When
 * the reply holds at least one card, loadCards stores it in cardListDt and binds it to the list
 * through MyCardsListAdapter. A tap returns the chosen card to the caller as the "DT" result when
 * the launching intent has ChoseCard set to true; otherwise it opens CardsDetails for that card's
 * shadow account. A long press opens a menu of card actions handled by MenuSelector, except in
 * that picking mode.
 */
package com.bratavik.mobile.home.cards;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.cards.CardsDT;
import com.bratavik.ws.datatransfer.cards.CardsReqDT;
import com.bratavik.ws.datatransfer.cards.CardsRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Cards extends TemplateMng {

	ListView list;

	MyCardsListAdapter adapter;

	public Cards() {
		super(R.layout.card_activity, R.string.Page_title_card);
	}

	/**
	 * Row positions from the list view index into this list, so it has to match the list the
	 * adapter shows.
	 */
	ArrayList<CardsDT> cardListDt;

	/**
	 * Returns at once; the list stays empty until the callback binds the adapter.
	 */
	void loadCards() {

		final ProgressDialog dialog = new ProgressDialog(this);
		dialog.setCancelable(false);
		dialog.setMessage(getResources().getString(R.string.loading));
		dialog.show();

		SessionManager sessionManager = new SessionManager(Cards.this);
		HashMap<String, String> sessionDetail = sessionManager.getSessionDetails();
		String branchCode = sessionDetail.get("branchCode");

		CardsReqDT creqDt = new CardsReqDT();
		SoapConnections soapConnections = new SoapConnections(Cards.this);
		creqDt.setBranchCode(branchCode);

		creqDt = (CardsReqDT) soapConnections.authMethod(creqDt, "cards/cardList", "");

		final Call<CardsRespDT> responseDT = MyRetrofit.getInstance().create(Cards.this).cardList(creqDt);

		responseDT.enqueue(new Callback<CardsRespDT>() {

			@Override
			public void onFailure(Call<CardsRespDT> call, Throwable t) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				// A transport failure logs the user out instead of showing an empty list.
				LogoutService.kickedOut(Cards.this);
			}

			@Override
			public void onResponse(Call<CardsRespDT> call, Response<CardsRespDT> response) {
				try {

					if (response.body() != null) {

						ArrayList<CardsDT> shadowAccountDt = (ArrayList<CardsDT>) response.body().getCardsDt();

						// An empty or missing card list keeps the earlier list and adapter, and
						// shows no message.
						if (shadowAccountDt != null && shadowAccountDt.size() > 0) {
							cardListDt = shadowAccountDt;
							adapter = new MyCardsListAdapter(Cards.this, cardListDt);
							list.setAdapter(adapter);
						} else {
							dialog.dismiss();
						}

						if (dialog.isShowing()) {
							dialog.dismiss();
						}

					} else {
						// A null body, as Retrofit gives for a non-2xx status, shows a generic
						// dialog.
						dialog.dismiss();
						CustomDialog.showDialogFields(Cards.this, R.string.responseIsNull);

					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		list = findViewById(R.id.accountListView);
		// Set before loadCards so that the size checks in the click handlers see an empty list,
		// not null, before the response arrives.
		cardListDt = new ArrayList<>();
		loadCards();

		list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> adapter, View v, int pos, long id) {
				showMenuDialog(pos);
				// Returning true consumes the long press, so the context menu registered below is
				// not shown for it.
				return true;
			}
		});

		// The click listener is attached only if the list view is clickable at this point.
		if (list.isClickable()) {

			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					if (cardListDt != null && cardListDt.size() > 0) {

						CardsDT cardDt = cardListDt.get(position);

						// Picking mode needs the ChoseCard extra to be present and true; the
						// selected card goes back to the caller in the result intent under "DT".
						if (getIntent() != null && getIntent().hasExtra("ChoseCard")
								&& Objects.requireNonNull(getIntent().getExtras()).getBoolean("ChoseCard")) {

							Bundle bundle = new Bundle();
							bundle.putSerializable("DT", cardDt);
							Intent intent = new Intent();
							intent.putExtras(bundle);
							setResult(RESULT_OK, intent);

							finish();

						} else {
							// CardsDetails receives only the card's shadow account.
							Intent intent = new Intent(Cards.this, CardsDetails.class);
							intent.putExtra("shadowAccount", cardDt.getShadowAccount());
							startActivity(intent);
						}
					}
				}
			});
		}
		registerForContextMenu(list);
	}

	/**
	 * The position comes from the long-pressed row and selects the card once a menu item is
	 * chosen.
	 */
	public void showMenuDialog(final int position) {

		boolean choseCardFlag = false;
		if (getIntent() != null && getIntent().hasExtra("ChoseCard")
				&& Objects.requireNonNull(getIntent().getExtras()).getBoolean("ChoseCard")) {
			choseCardFlag = true;
		}

		// No menu while the screen is used to pick a card
		if (choseCardFlag) {
		} else {
			ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.CustomDialogTheme);
			AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
			builder.setCustomTitle(View.inflate(this, R.layout.custom_header_dialog, null));

			// Menu entries come from the card_menu string array; the text of the chosen entry, not
			// its index, is passed to MenuSelector.
			final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.select_dialog_item,
					getResources().getStringArray(R.array.card_menu));

			builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});

			builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					String menuStr = adapter.getItem(item);
					if (cardListDt != null && cardListDt.size() > 0) {

						CardsDT cardDt = cardListDt.get(position);
						new MenuSelector(Cards.this).menuSelector(cardDt, menuStr);
					}
				}
			});
			builder.show();
		}

	}

}

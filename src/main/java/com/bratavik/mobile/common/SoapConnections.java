/*
 * Builds and posts the app's web-service calls, one public method per endpoint. Most methods
 * follow the same path: authMethod stamps the request DTO with Build device details,
 * SessionManager session values and a hash of client id, session number and serial. Gson turns the
 * DTO into JSON, and a new RestClient posts that JSON as one named parameter to
 * MyRetrofit.BASE_URL plus wsMethod. A JSONParser method matched to the endpoint then turns the
 * response text into the typed result. A few endpoints skip authMethod and send the DTO exactly as
 * the caller filled it. The client, JSON text, response text and Gson fields are shared by all
 * methods and rewritten by each call.
 */
package com.bratavik.mobile.common;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Build;

import com.google.gson.Gson;
import com.bratavik.mobile.common.RestClient.RequestMethod;
import com.bratavik.ws.datatransfer.JSONMessageDT;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.account.debit.AccountPickerCardRespDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransReqDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransRespDT;
import com.bratavik.ws.datatransfer.billspayment.BillBenRespDT;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfReqDT;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfRespDT;
import com.bratavik.ws.datatransfer.billspayment.CompanyRespDT;
import com.bratavik.ws.datatransfer.billspayment.NewBillBenReqDT;
import com.bratavik.ws.datatransfer.billspayment.ServicesRespDT;
import com.bratavik.ws.datatransfer.branch.BranchReqDT;
import com.bratavik.ws.datatransfer.branch.BranchRespDT;
import com.bratavik.ws.datatransfer.changepassword.ChangePassReqDT;
import com.bratavik.ws.datatransfer.charts.ChartsReqDT;
import com.bratavik.ws.datatransfer.charts.ChartsRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookSuccReqDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeReqDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeRespDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeSuccRespDT;
import com.bratavik.ws.datatransfer.client.ClientProfileReqDT;
import com.bratavik.ws.datatransfer.client.ClientProfileRespDT;
import com.bratavik.ws.datatransfer.client.TransferDT;
import com.bratavik.ws.datatransfer.help.HelpReqDT;
import com.bratavik.ws.datatransfer.help.HelpRespDT;
import com.bratavik.ws.datatransfer.loan.LoanDetailsRespDT;
import com.bratavik.ws.datatransfer.loan.LoanReqDT;
import com.bratavik.ws.datatransfer.loan.LoanRespDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaDetailsRespDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaReqDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaRespDT;
import com.bratavik.ws.datatransfer.offers.OffersReqDT;
import com.bratavik.ws.datatransfer.offers.OffersRespDT;
import com.bratavik.ws.datatransfer.quds.QuickDepositReqDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardListSetRespDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardSetReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionAccountRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionRespDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad40RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad41RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad42RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad43RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad44RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad45RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad46RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad47RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad48RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad52RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad53RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowRespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;
import java.util.Locale;

public class SoapConnections {

	/**
	 * Passed to a new SessionManager every time authMethod reads the stored session, so it must be
	 * an activity whose session data is available.
	 */
	private Activity act;
	/**
	 * Per-call working state shared by every method. Each request replaces the client, the JSON
	 * text and the response text, so after a call these fields describe that call only.
	 */
	private RestClient client;
	private String JSONMessages;
	private String response;
	private Gson gson;
	/**
	 * Created once and reused for the life of the object. Every endpoint's response text goes
	 * through one of its parse methods, and the pairing of endpoint and parser is fixed in each
	 * method below.
	 */
	private JSONParser parsingData;

	/**
	 * Only the activity and the parser are set here. The RestClient and Gson are created per call
	 * by the request methods.
	 */
	public SoapConnections(Activity act) {
		this.act = act;
		parsingData = new JSONParser();
	}

	/**
	 * Posts to BASE_URL plus wsMethod with two form parameters, lang and dataMode, and returns the
	 * raw response text for generalMethod to parse.
	 */
	private String WSConnect(String wsMethod, String JSONMessages,
			String dataMode) {
		RequestCommonDT requestCommonDT = new RequestCommonDT();
		requestCommonDT.setBrand(Build.BRAND);
		requestCommonDT.setSerialDevice(Build.SERIAL);
		requestCommonDT.setPassword("");
		requestCommonDT.setClientId("");
		requestCommonDT.setWsMethod(wsMethod);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		// The language code here comes from the device's default locale: 2 when MyLocale.isRTL
		// reports it as right-to-left, 1 otherwise. authMethod instead sends the language value
		// kept in the session.
		client.addParam("lang", MyLocale.isRTL(Locale.getDefault()) ? "2" : "1");
		client.addParam("dataMode", dataMode);
		client.addHeader("Content-type", "application/json; charset=windows-1256");

		// A failed send is only printed. getResponse is still read and its value returned as if
		// the send had worked, and every request method in this class handles a send failure the
		// same way.
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return response;
	}

	/**
	 * Stamps the DTO, posts it under the logoutFromMobile parameter and parses the reply with
	 * parseResponseCommonLast. The method is package-private and returns nothing, so the parsed
	 * result is dropped and only the call's side effects remain.
	 */
	void sendAuthenticatedRequest(RequestCommonDT requestCommonDT, String wsMethod) {

		System.out.println("********* methodName:" + wsMethod);

		// The stamped object is assigned back so the JSON below carries the session and device
		// fields. The DTO's own function name is passed in so that authMethod writes it back (a
		// null becomes empty).
		requestCommonDT = authMethod(requestCommonDT, wsMethod, requestCommonDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(requestCommonDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("logoutFromMobile", JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();

		// The same parser checkAuthority uses. Its return value is not kept.
		parsingData.parseResponseCommonLast(response);
	}

	/**
	 * Fills the caller's DTO in place and returns that same object, which is why callers can cast
	 * the result back to their own request subtype. It overwrites brand, serial, password,
	 * language, client id, customer number, wsMethod, channel id, OS release, function name,
	 * model, device name and hash. Any other field keeps the value the caller gave it.
	 */
	public RequestCommonDT authMethod(RequestCommonDT requestCommonDT, String wsMethod, String functionName) {
		SessionManager session = new SessionManager(act);
		// Values are looked up by key in the returned map, and a key the map lacks comes back as
		// null.
		HashMap<String, String> sessionManager = session.getSessionDetails();
		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		requestCommonDT.setBrand(Build.BRAND);
		requestCommonDT.setSerialDevice(Build.SERIAL);
		requestCommonDT.setPassword("");
		requestCommonDT.setLang(sessionManager.get("language"));
		// A missing clientID is sent as an empty string. customerNumber and language are passed
		// through unchanged, null included.
		requestCommonDT.setClientId(sessionManager.get("clientID") == null ? ""
				: sessionManager.get("clientID"));
		requestCommonDT.setCustomerNo(sessionManager.get("customerNumber"));
		requestCommonDT.setWsMethod(wsMethod);
		requestCommonDT.setChannelId("");
		requestCommonDT.setOsRelease(Build.VERSION.RELEASE);
		// Gson leaves null fields out by default, so turning a null function name into an empty
		// string keeps the field present in the JSON.
		requestCommonDT.setFunctionName(functionName == null ? "" : functionName);
		requestCommonDT.setModel(Build.MODEL);
		// getDefaultAdapter returns null on a device with no Bluetooth, and deviceName turns that
		// case into an empty string.
		requestCommonDT.setDeviceName(deviceName(mBluetoothAdapter));

		// The hash input is a plain concatenation with no separator. For example, client id 1001,
		// session number 7 and serial ABC give 10017ABC. A missing session key appears inside the
		// string as the text null, because Java string concatenation renders null that way.
		String fullHashedAppSession = sessionManager.get("clientID")
				+ sessionManager.get("SessionNum") + Build.SERIAL;


		// If encryption throws, setHashValue is never called and the error is only printed. The
		// DTO is still returned and sent.
		try {
			requestCommonDT.setHashValue(HashingSession.encrypt(fullHashedAppSession));
		} catch (Exception e) {
			e.printStackTrace();
		}


		gson = new Gson();

		return requestCommonDT;
	}

	/**
	 * Builds a fresh RequestCommonDT with the same stamped fields as the overload above and
	 * returns it already serialized, for callers with no endpoint-specific data. Unlike that
	 * overload, a missing clientID is passed through as null, which Gson then omits from the JSON
	 * by default.
	 */
	public String authMethod(String wsMethod, String functionName) {
		SessionManager session = new SessionManager(act);
		HashMap<String, String> sessionManager = session.getSessionDetails();

		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		RequestCommonDT requestCommonDT = new RequestCommonDT();
		requestCommonDT.setBrand(Build.BRAND);
		requestCommonDT.setSerialDevice(Build.SERIAL);
		requestCommonDT.setPassword("");
		requestCommonDT.setChannelId("");
		requestCommonDT.setClientId(sessionManager.get("clientID"));
		requestCommonDT.setWsMethod(wsMethod);
		requestCommonDT.setFunctionName(functionName == null ? "" : functionName);
		requestCommonDT.setLang(sessionManager.get("language"));
		requestCommonDT.setCustomerNo(sessionManager.get("customerNumber"));

		requestCommonDT.setOsRelease(Build.VERSION.RELEASE);
		requestCommonDT.setModel(Build.MODEL);
		requestCommonDT.setDeviceName(deviceName(mBluetoothAdapter));

		// Same hash input string as the other overload, built from the same three session and
		// device values.
		String fullHashedAppSession = sessionManager.get("clientID")
				+ sessionManager.get("SessionNum") + Build.SERIAL;



		// An encryption failure leaves the hash unset, and the JSON is still returned without it.
		try {
			requestCommonDT.setHashValue(HashingSession.encrypt(fullHashedAppSession));
		} catch (Exception e) {
			e.printStackTrace();
		}

		gson = new Gson();

		return gson.toJson(requestCommonDT);
	}

	/**
	 * Stamps the cheque-book request and posts it under cancelChequeBookRequestSucc. The reply is
	 * read with parseResponseCommonFinal, the parser chequeBookRequest, deleteActivity,
	 * quickDepositCheque and one updateActivity overload also use.
	 */
	public ResponseCommonDT cancelChequeBookRequestSucc(
			ChequeBookReqDT chequeBookDT, String wsMethod) {
		// The downcast holds because authMethod returns the very object it was given, so its
		// runtime type is still ChequeBookReqDT.
		chequeBookDT = (ChequeBookReqDT) authMethod(chequeBookDT, wsMethod,
				chequeBookDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(chequeBookDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		// The parameter name is the form key the JSON travels under. Prefixing an empty string
		// only forces a String; a null JSONMessages would become the text null.
		client.addParam("cancelChequeBookRequestSucc", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseResponseCommonFinal(response);

	}

	/**
	 * Posts the stamped password-change request under changePassword. This is the only endpoint
	 * here whose reply goes through parseResponseCommonMore.
	 */
	public ResponseCommonDT changePassword(ChangePassReqDT changePassDT,
			String wsMethod) {
		changePassDT = (ChangePassReqDT) authMethod(changePassDT, wsMethod,
				changePassDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(changePassDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("changePassword", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseResponseCommonMore(response);

	}

	/**
	 * Sends the DTO exactly as given, without authMethod, so the JSON holds only the fields the
	 * caller already set. The reply goes through parseResponseCommonLast, as in
	 * sendAuthenticatedRequest.
	 */
	public ResponseCommonDT checkAuthority(RequestCommonDT requestCommonDT,
			String wsMethod) {
		gson = new Gson();

		JSONMessages = gson.toJson(requestCommonDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("menuAuthority", JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseResponseCommonLast(response);
	}

	/**
	 * Stamped fee query for a cheque book, posted under chequeBookFees. parseChequeBookFees builds
	 * the typed fee response from the reply text.
	 */
	public ChequeBookFeesRespDT chequeBookFees(ChequeBookFeesReqDT cheFeesReqst, String wsMethod) {
		cheFeesReqst = (ChequeBookFeesReqDT) authMethod(cheFeesReqst, wsMethod,cheFeesReqst.getFunctionName());

		gson = new Gson();
		JSONMessages = gson.toJson(cheFeesReqst);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("chequeBookFees", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseChequeBookFees(response);

	}

	/**
	 * Submits the stamped ChequeBookSuccReqDT under chequeBookRequest. The plain common response
	 * is read with parseResponseCommonFinal.
	 */
	public ResponseCommonDT chequeBookRequest(ChequeBookSuccReqDT cheReqSucc, String wsMethod) {
		cheReqSucc = (ChequeBookSuccReqDT) authMethod(cheReqSucc, wsMethod,cheReqSucc.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(cheReqSucc);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("chequeBookRequest", "" + JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseResponseCommonFinal(response);

	}

	/**
	 * Posts a stamped BillPaymentConfReqDT under billsPaymentConf and returns the typed
	 * confirmation. doBillsPayment takes the same request type and posts it under billsPaymentSucc
	 * instead.
	 */
	public BillPaymentConfRespDT confirmBillsPayment(BillPaymentConfReqDT billPayConfReqst, String wsMethod) {
		billPayConfReqst = (BillPaymentConfReqDT) authMethod(billPayConfReqst, wsMethod,billPayConfReqst.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(billPayConfReqst);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("billsPaymentConf", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseBillPaymentConf(response);

	}

	/**
	 * Stamped TransLocalConfReqDT posted under confirmLocalInternationalTransfers and parsed into
	 * TransLocalConfRespDT. succressLocalInternationalTransfers takes a different DTO type and is
	 * not stamped.
	 */
	public TransLocalConfRespDT confirmLocalInternationalTransfer(TransLocalConfReqDT localConfReqst, String wsMethod) {
		localConfReqst = (TransLocalConfReqDT) authMethod(localConfReqst, wsMethod,localConfReqst.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(localConfReqst);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("confirmLocalInternationalTransfers", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseTransLocalConf(response);

	}

	/**
	 * Posts a stamped WorkflowUpdateReqDT under deleteActivity. It shares its request type and
	 * parser with the WorkflowUpdateReqDT overload of updateActivity and differs only in the form
	 * key.
	 */
	public ResponseCommonDT deleteActivity(WorkflowUpdateReqDT workflowUpdateReqDT, String wsMethod) {
		workflowUpdateReqDT = (WorkflowUpdateReqDT) authMethod(workflowUpdateReqDT, wsMethod,workflowUpdateReqDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(workflowUpdateReqDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("deleteActivity", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
					} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseResponseCommonFinal(response);
	}

	/**
	 * Same request type as confirmBillsPayment, sent under billsPaymentSucc. The reply is read
	 * with parseResponseCommonAlt, which only this method and insertNewBillBeneficiary use.
	 */
	public ResponseCommonDT doBillsPayment(BillPaymentConfReqDT billPayConfReqst, String wsMethod) {
		billPayConfReqst = (BillPaymentConfReqDT) authMethod(billPayConfReqst, wsMethod,billPayConfReqst.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(billPayConfReqst);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("billsPaymentSucc", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseResponseCommonAlt(response);
	}

	/**
	 * Serves two endpoints; substring tests on wsMethod pick the form key. A wsMethod ending in
	 * followUpChequeBookRequest adds only that key. One containing both names adds the JSON twice,
	 * and one containing neither posts with no parameter. In every case the reply is read as
	 * ChequeBookFollowRespDT.
	 */
	public ChequeBookFollowRespDT followUpAndCancelChequeBookRequest(RequestCommonDT cheBookFollow, String wsMethod) {
		cheBookFollow = authMethod(cheBookFollow, wsMethod,cheBookFollow.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(cheBookFollow);

		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		// contains, not equals, so any prefix such as a path before the method name still matches.
		if (wsMethod.contains("followUpChequeBookRequest")) {

			client.addParam("followUpChequeBookRequest", ""
					+ JSONMessages);

		}
		if (wsMethod.contains("cancelChequeBookRequest")) {
			client.addParam("cancelChequeBookRequest", ""
					+ JSONMessages);

		}
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();

		return parsingData.parseChequeBookFollow(response);

	}

	/**
	 * Unstamped path through WSConnect. The raw reply text is handed straight to parseJsonMessage
	 * and the resulting JSONMessageDT is returned.
	 */
	public JSONMessageDT generalMethod(String wsMethod, String JSONMessages,
			String dataMode) {
		JSONMessageDT jsonMessageDT = parsingData.parseJsonMessage(WSConnect(
				wsMethod, JSONMessages, dataMode));
		return jsonMessageDT;

	}

	/**
	 * Stamped CreditCardSetReqDT sent under getAccountCreditCard and parsed into
	 * AccountPickerCardRespDT. submitCreditCardSettlements posts the same request type under
	 * submitCreditCardSett.
	 */
	public AccountPickerCardRespDT getAccountListForCard(
			CreditCardSetReqDT accPickCardReqst, String wsMethod) {
		accPickCardReqst = (CreditCardSetReqDT) authMethod(accPickCardReqst,
				wsMethod, accPickCardReqst.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(accPickCardReqst);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("getAccountCreditCard", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseAccountPickerCard(response);
	}

	/**
	 * The functionName argument, not the DTO's own function name, picks the form key. Each of the
	 * seven supported values is compared ignoring case, and since they all differ at most one key
	 * is added. For example, LocalTransfersAccounts matches and the JSON goes out under
	 * localTransfersAccounts. An unlisted value posts with no parameter, and a null functionName
	 * throws NullPointerException.
	 */
	public AccountRespDT getAccounts(AccountDebitReqDT accDebitReqDT,
			String wsMethod, String functionName) {
		// authMethod writes the DTO's own function name into the JSON. It may differ from the
		// functionName argument that chooses the key below.
		accDebitReqDT = (AccountDebitReqDT) authMethod(accDebitReqDT, wsMethod,
				accDebitReqDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(accDebitReqDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		if (functionName.equalsIgnoreCase("accountsToBeDebited")) {
			client.addParam("accountsToBeDebited", ""
					+ JSONMessages);
		}
		if (functionName.equalsIgnoreCase("localTransfersAccounts")) {
			client.addParam("localTransfersAccounts", ""
					+ JSONMessages);
		}
		if (functionName.equalsIgnoreCase("internationalTransfersAccounts")) {
			client.addParam("internationalTransfersAccounts", ""
					+ JSONMessages);
		}
		if (functionName.equalsIgnoreCase("accountsToBeCredited")) {
			client.addParam("accountsToBeCredited", ""
					+ JSONMessages);
		}
		if (functionName.equalsIgnoreCase("accountsList")) {
			client.addParam("accountsList", ""
					+ JSONMessages);

		}
		if (functionName.equalsIgnoreCase("getChequeAccounts")) {
			client.addParam("getChequeAccounts", ""
					+ JSONMessages);

		}
		if (functionName.equalsIgnoreCase("getEfawaterAccounts")) {
			client.addParam("getEfawaterAccounts", ""
					+ JSONMessages);
		}
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		// All seven keys share this parser, so a change to one account endpoint's reply format
		// reaches every caller of this method.
		return parsingData.parseAccountAlt(response);
	}

	/**
	 * Fixed-key variant of getAccounts for accountsList, read with parseAccount instead of
	 * parseAccountAlt. The same key sent through getAccounts would therefore use the other parser.
	 */
	public AccountRespDT getAccountsList(AccountDebitReqDT accDebitReqDT, String wsMethod) {
		accDebitReqDT = (AccountDebitReqDT) authMethod(accDebitReqDT, wsMethod,accDebitReqDT.getFunctionName());

		gson = new Gson();

		JSONMessages = gson.toJson(accDebitReqDT);

		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);

		client.addParam("accountsList", ""+ JSONMessages);

		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseAccount(response);
	}

	/**
	 * Stamped plain RequestCommonDT posted under getActivities. No cast is needed, and the reply
	 * is parsed into WorkflowRespDT by parseWorkflow.
	 */
	public WorkflowRespDT getActivityList(RequestCommonDT reqCommonDT,String wsMethod) {

		reqCommonDT = authMethod(reqCommonDT, wsMethod,reqCommonDT.getFunctionName());

		gson = new Gson();

		JSONMessages = gson.toJson(reqCommonDT);

		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);

		client.addParam("getActivities", ""+ JSONMessages);

		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseWorkflow(response);
	}

	/**
	 * Stamped through authMethod like the other session calls: the caller sets only the branch,
	 * and the list is the signed-in client's.
	 */
	public BillBenRespDT getBillBeneficiary(NewBillBenReqDT billBenDT,String wsMethod) {
		billBenDT = (NewBillBenReqDT) authMethod(billBenDT, wsMethod, billBenDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(billBenDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("retriaveBillsBenef", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();

		return parsingData.parseBillBen(response);

	}

	/**
	 * Stamped BranchReqDT posted under getBranches and parsed into BranchRespDT.
	 */
	public BranchRespDT getBranchList(BranchReqDT branchReqDT, String wsMethod){

		branchReqDT = (BranchReqDT) authMethod(branchReqDT, wsMethod,branchReqDT.getFunctionName());

		gson = new Gson();
		JSONMessages = gson.toJson(branchReqDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("getBranches", ""+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseBranch(response);

	}

	/**
	 * Stamped ChartsReqDT posted under charts. parseCharts builds the ChartsRespDT.
	 */
	public ChartsRespDT getCharts(ChartsReqDT chRqButtonDT, String wsMethod) {
		chRqButtonDT = (ChartsReqDT) authMethod(chRqButtonDT, wsMethod,chRqButtonDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(chRqButtonDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("charts", "" + JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseCharts(response);

	}

	/**
	 * Not stamped: the RequestCommonDT is serialized as the caller built it, so any session or
	 * device fields come only from the caller. The reply is parsed by parseCompany.
	 */
	public CompanyRespDT getCompanies(RequestCommonDT companiesDT,String wsMethod) {
		gson = new Gson();
		JSONMessages = gson.toJson(companiesDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("getCompanies", "" + JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseCompany(response);

	}

	/**
	 * Also unstamped, unlike getBillBeneficiary and insertNewBillBeneficiary, which take the same
	 * NewBillBenReqDT type but pass it through authMethod first.
	 */
	public ServicesRespDT getCompanyServices(
			NewBillBenReqDT companyServicesDT, String wsMethod) {
		gson = new Gson();
		JSONMessages = gson.toJson(companyServicesDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("getCompanyServices", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseServices(response);

	}

	/**
	 * Works on a plain RequestCommonDT, so the stamped object needs no cast. The list comes back
	 * as CreditCardListSetRespDT through parseCreditCardListSet.
	 */
	public CreditCardListSetRespDT getCreditCardSettlements(
			RequestCommonDT creReqlist, String wsMethod) {
		creReqlist = authMethod(creReqlist, wsMethod,creReqlist.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(creReqlist);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("getCreditCardList", ""+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseCreditCardListSet(response);

	}

	/**
	 * Stamped CurrencyTransReqDT posted under currencyForLocalTransfer and parsed into
	 * CurrencyTransRespDT.
	 */
	public CurrencyTransRespDT getCurrencyForLocalTransfer(
			CurrencyTransReqDT currencyReqTrans, String wsMethod) {
		currencyReqTrans = (CurrencyTransReqDT) authMethod(currencyReqTrans, wsMethod,currencyReqTrans.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(currencyReqTrans);

		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("currencyForLocalTransfer", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseCurrencyTrans(response);

	}

	/**
	 * Each getDetails method takes a stamped WorkflowDetailsReqDT and differs only in its form key
	 * and Dad-numbered parser, so those two must change together. Here the key is
	 * detailsChangePersonal and parseWorkflowDetailsDad44 builds the result.
	 */
	public WorkflowDetailsDad44RespDT getDetailsChangePersonal(
			WorkflowDetailsReqDT changePersReq, String wsMethod) {
		changePersReq = (WorkflowDetailsReqDT) authMethod(changePersReq,
				wsMethod, changePersReq.getFunctionName());
		gson = new Gson();
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		JSONMessages = gson.toJson(changePersReq);
		client.addParam("detailsChangePersonal", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad44(response);

	}

	/**
	 * Key detailsChqueBookRequst, spelled as written here, with the Dad42 parser.
	 */
	public WorkflowDetailsDad42RespDT getDetailsChqueBookRequst(
			WorkflowDetailsReqDT chqBookRequstReq, String wsMethod) {
		chqBookRequstReq = (WorkflowDetailsReqDT) authMethod(chqBookRequstReq,
				wsMethod, chqBookRequstReq.getFunctionName());
		JSONMessages = gson.toJson(chqBookRequstReq);
		gson = new Gson();
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("detailsChqueBookRequst", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad42(response);

	}

	/**
	 * Key detailsERimitanceTrans with the Dad52 parser.
	 */
	public WorkflowDetailsDad52RespDT getDetailsERimitanceTrans(
			WorkflowDetailsReqDT requestCommonDT, String wsMethod) {
		requestCommonDT = (WorkflowDetailsReqDT) authMethod(requestCommonDT, wsMethod, requestCommonDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(requestCommonDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("detailsERimitanceTrans", ""+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad52(response);

	}

	/**
	 * Key detailsOpenAccount with the Dad53 parser.
	 */
	public WorkflowDetailsDad53RespDT getDetailsOpenAccount(WorkflowDetailsReqDT workflowDetailsReqDT,String wsMethod) {
		workflowDetailsReqDT = (WorkflowDetailsReqDT) authMethod(workflowDetailsReqDT, wsMethod, workflowDetailsReqDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(workflowDetailsReqDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("detailsOpenAccount", "" + JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad53(response);

	}

	/**
	 * Key detailsPaymentOrder with the Dad45 parser.
	 */
	public WorkflowDetailsDad45RespDT getDetailsPaymentOrder(WorkflowDetailsReqDT paymentOrdReq, String wsMethod) {
		paymentOrdReq = (WorkflowDetailsReqDT) authMethod(paymentOrdReq,wsMethod, paymentOrdReq.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(paymentOrdReq);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("detailsPaymentOrder", "" + JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad45(response);

	}

	/**
	 * Key detailsSalaryPayment with the Dad47 parser.
	 */
	public WorkflowDetailsDad47RespDT getDetailsSalaryPayment(WorkflowDetailsReqDT salaryPaymentReq, String wsMethod) {
		salaryPaymentReq = (WorkflowDetailsReqDT) authMethod(salaryPaymentReq,wsMethod, salaryPaymentReq.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(salaryPaymentReq);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("detailsSalaryPayment", ""+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad47(response);

	}

	/**
	 * Key detailsSocialTaxBill with the Dad46 parser.
	 */
	public WorkflowDetailsDad46RespDT getDetailsSocialTaxBill(WorkflowDetailsReqDT socialTaxBillReq, String wsMethod) {
		socialTaxBillReq = (WorkflowDetailsReqDT) authMethod(socialTaxBillReq,wsMethod, socialTaxBillReq.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(socialTaxBillReq);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("detailsSocialTaxBill", ""+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad46(response);

	}

	/**
	 * Key detailsStandingInstruction with the Dad43 parser.
	 */
	public WorkflowDetailsDad43RespDT getDetailsStandingInstruction(WorkflowDetailsReqDT staInsReq, String wsMethod) {

		staInsReq = (WorkflowDetailsReqDT) authMethod(staInsReq, wsMethod,	staInsReq.getFunctionName());

		gson = new Gson();
		JSONMessages = gson.toJson(staInsReq);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("detailsStandingInstruction", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();

		return parsingData.parseWorkflowDetailsDad43(response);

	}

	/**
	 * Key transDetailBetMyAccount, the only getDetails key that does not start with details,
	 * paired with the Dad41 parser.
	 */
	public WorkflowDetailsDad41RespDT getDetailsTransBetMyAccount(
			WorkflowDetailsReqDT workflowDetailsReqDTRM,
			String wsMethod) {

		workflowDetailsReqDTRM = (WorkflowDetailsReqDT) authMethod(workflowDetailsReqDTRM,wsMethod, workflowDetailsReqDTRM.getFunctionName());
		gson = new Gson();

		JSONMessages = gson.toJson(workflowDetailsReqDTRM);

		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);

		client.addParam("transDetailBetMyAccount", ""+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");


		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();

		return parsingData.parseWorkflowDetailsDad41(response);

	}

	/**
	 * Key detailsTransInsideBank with the Dad40 parser.
	 */
	public WorkflowDetailsDad40RespDT getDetailsTransInsideBank(WorkflowDetailsReqDT traReq, String wsMethod) {
		traReq = (WorkflowDetailsReqDT) authMethod(traReq, wsMethod,traReq.getFunctionName());

		gson = new Gson();

		JSONMessages = gson.toJson(traReq);

		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);

		client.addParam("detailsTransInsideBank", ""+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");

		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();

		return parsingData.parseWorkflowDetailsDad40(response);
	}

	/**
	 * Key detailsTransLocalInternational with the Dad48 parser.
	 */
	public WorkflowDetailsDad48RespDT getDetailsWorflowTransLocalInternational(WorkflowDetailsReqDT traReq,String wsMethod) {

		traReq = (WorkflowDetailsReqDT) authMethod(traReq, wsMethod,traReq.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(traReq);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("detailsTransLocalInternational", ""+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");


		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad48(response);

	}

	/**
	 * Unstamped: the HelpReqDT is posted under help with only the fields the caller set, then
	 * parsed into HelpRespDT.
	 */
	public HelpRespDT getHelp(HelpReqDT helpReqDT, String wsMethod) {
		gson = new Gson();
		JSONMessages = gson.toJson(helpReqDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("help", "" + JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseHelp(response);

	}

	/**
	 * Stamped LoanReqDT posted under retrieveLoanDetails and parsed into LoanDetailsRespDT.
	 */
	public LoanDetailsRespDT getLoanDetails(LoanReqDT loanReqDT,String wsMethod) {
		loanReqDT = (LoanReqDT) authMethod(loanReqDT, wsMethod, loanReqDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(loanReqDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("retrieveLoanDetails", "" + JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();

		return parsingData.parseLoanDetails(response);

	}

	/**
	 * Loan list from a stamped plain RequestCommonDT under retrieveLoanList. It returns LoanRespDT
	 * through parseLoan, while getLoanInstallments returns the same type through
	 * parseLoanFallback.
	 */
	public LoanRespDT getLoanInquiry(RequestCommonDT requestCommonDT, String wsMethod) {
		requestCommonDT = authMethod(requestCommonDT, wsMethod,	requestCommonDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(requestCommonDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("retrieveLoanList", "" + JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseLoan(response);
	}


	/**
	 * Stamped LoanReqDT under retrieveInstallments. The reply uses parseLoanFallback, not the
	 * parseLoan used for the loan list.
	 */
	public LoanRespDT getLoanInstallments(LoanReqDT loanReqDT, String wsMethod) {
		loanReqDT = (LoanReqDT) authMethod(loanReqDT, wsMethod,loanReqDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(loanReqDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("retrieveInstallments", "" + JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseLoanFallback(response);

	}

	/**
	 * Returns the transfers-package AccountRespDT, a different class from the debit AccountRespDT
	 * that getAccounts returns, through parseTransfersAccount. Only functionName
	 * localTransfersAccounts, in any case, adds the JSON parameter; any other value posts without
	 * it. A null functionName throws.
	 */
	public com.bratavik.ws.datatransfer.transfers.AccountRespDT getLocalAccounts(
			AccountDebitReqDT accDebitReqDT, String wsMethod,
			String functionName) {
		accDebitReqDT = (AccountDebitReqDT) authMethod(accDebitReqDT, wsMethod,accDebitReqDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(accDebitReqDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		if (functionName.equalsIgnoreCase("localTransfersAccounts")) {
			client.addParam("localTransfersAccounts", ""
					+ JSONMessages);
		}
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseTransfersAccount(response);
	}

	/**
	 * Stamped plain RequestCommonDT posted under getMurabahaData and parsed into MurabahaRespDT.
	 */
	public MurabahaRespDT getMurabahaData(RequestCommonDT requestCommonDTCo,
										  String wsMethod) {
		requestCommonDTCo = authMethod(requestCommonDTCo, wsMethod,
				requestCommonDTCo.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(requestCommonDTCo);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("getMurabahaData", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseMurabaha(response);

	}

	/**
	 * Stamped MurabahaReqDT posted under getMurabahaDetails and parsed into MurabahaDetailsRespDT.
	 */
	public MurabahaDetailsRespDT getMurabahaDetails(
			MurabahaReqDT requestCommonDTCusVer, String wsMethod) {
		requestCommonDTCusVer = (MurabahaReqDT) authMethod(
				requestCommonDTCusVer, wsMethod,
				requestCommonDTCusVer.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(requestCommonDTCusVer);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("getMurabahaDetails", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseMurabahaDetails(response);

	}

	/**
	 * Stamped OffersReqDT posted under offersAndProducts and parsed into OffersRespDT.
	 */
	public OffersRespDT getOffersAndProduct(OffersReqDT offerrReqDT, String wsMethod) {
		offerrReqDT = (OffersReqDT) authMethod(offerrReqDT, wsMethod, offerrReqDT.getFunctionName());

		gson = new Gson();

		JSONMessages = gson.toJson(offerrReqDT);

		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);

		client.addParam("offersAndProducts", ""+ JSONMessages);

		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseOffers(response);
	}

	/**
	 * Stamped ClientProfileReqDT posted under personalDetails and parsed into ClientProfileRespDT.
	 */
	public ClientProfileRespDT getPersonalDetails(ClientProfileReqDT perReqDT,String wsMethod) {
		perReqDT = (ClientProfileReqDT) authMethod(perReqDT, wsMethod, perReqDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(perReqDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("personalDetails", "" + JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseClientProfile(response);
	}

	/**
	 * Same request type as getSepChequeData. The two differ in form key and parser:
	 * PostDateChequeRespDT here, PostDateChequeSuccRespDT there.
	 */
	public PostDateChequeRespDT getPostDataCheque(PostDateChequeReqDT requestCommonDT, String wsMethod) {
		requestCommonDT = (PostDateChequeReqDT) authMethod(requestCommonDT,
				wsMethod, requestCommonDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(requestCommonDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		// The JSON is added without the empty-string prefix the other calls use. For a non-null
		// string the value sent is the same.
		client.addParam("getPostDataCheque", JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parsePostDateCheque(response);

	}

	/**
	 * Stamped PostDateChequeReqDT posted under getSepChequeData and read with
	 * parsePostDateChequeSucc.
	 */
	public PostDateChequeSuccRespDT getSepChequeData(
			PostDateChequeReqDT requestCommonDT, String wsMethod) {
		requestCommonDT = (PostDateChequeReqDT) authMethod(requestCommonDT,
				wsMethod, requestCommonDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(requestCommonDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("getSepChequeData", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parsePostDateChequeSucc(response);

	}

	/**
	 * Fetches one text tab from a stamped TextTabReqDT under getSpecificTextTab. getTextTab below
	 * takes a plain RequestCommonDT and returns TextTabAllParamsRespDT instead.
	 */
	public TextTabRespDT getSpecificTextTab(TextTabReqDT requestCommonDT,String wsMethod) {
		requestCommonDT = (TextTabReqDT) authMethod(requestCommonDT, wsMethod,	requestCommonDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(requestCommonDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("getSpecificTextTab", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseTextTab(response);

	}

	/**
	 * Stamped plain RequestCommonDT posted under getTextTab. Like getPostDataCheque, it adds the
	 * JSON without the empty-string prefix.
	 */
	public TextTabAllParamsRespDT getTextTab(RequestCommonDT requestCommonDT,String wsMethod) {
		requestCommonDT = authMethod(requestCommonDT, wsMethod,requestCommonDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(requestCommonDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("getTextTab", JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseTextTabAllParams(response);
	}

	/**
	 * Shares the transactionList key and request type with getTransactionList but skips
	 * authMethod. The DTO is posted with only the fields the caller set, and the reply is parsed
	 * by parseTransaction into TransactionRespDT.
	 */
	public TransactionRespDT getTransactionHistory(TransactionReqDT trGroupReqDT, String wsMethod) {

		gson = new Gson();
		JSONMessages = gson.toJson(trGroupReqDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("transactionList", "" + JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();

		return parsingData.parseTransaction(response);
	}

	/**
	 * Stamped version of the transactionList call. Its reply goes through parseTransactionAccount
	 * into TransactionAccountRespDT.
	 */
	public TransactionAccountRespDT getTransactionList(TransactionReqDT trReq,String wsMethod) {
		trReq = (TransactionReqDT) authMethod(trReq, wsMethod,
				trReq.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(trReq);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("transactionList", "" + JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();

		return parsingData.parseTransactionAccount(response);

	}

	/**
	 * Stamped through authMethod like the other session calls, so the new beneficiary is the
	 * signed-in client's.
	 */
	public ResponseCommonDT insertNewBillBeneficiary(NewBillBenReqDT newBillBenifDT, String wsMethod) {
		newBillBenifDT = (NewBillBenReqDT) authMethod(newBillBenifDT, wsMethod, newBillBenifDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(newBillBenifDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("insertBillBenef", "" + JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();

		return parsingData.parseResponseCommonAlt(response);

	}

	/**
	 * Stamped QuickDepositReqDT posted under quickDepositCheque and read with
	 * parseResponseCommonFinal.
	 */
	public ResponseCommonDT quickDepositCheque(QuickDepositReqDT quickDepReqDT, String wsMethod) {
		quickDepReqDT = (QuickDepositReqDT) authMethod(quickDepReqDT, wsMethod,
				quickDepReqDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(quickDepReqDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("quickDepositCheque", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseResponseCommonFinal(response);

	}

	/**
	 * Stamped plain RequestCommonDT posted under setRegDeviceId. It is the only call here read
	 * with parseResponseCommon itself.
	 */
	public ResponseCommonDT setRegDeviceId(RequestCommonDT requestCommonDT,
			String wsMethod) {
		requestCommonDT = authMethod(requestCommonDT, wsMethod,
				requestCommonDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(requestCommonDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("setRegDeviceId", "" + JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseResponseCommon(response);
	}

	/**
	 * Stamped CreditCardSetReqDT under submitCreditCardSett. The reply goes through
	 * parseResponseCommonOther, which only this method uses.
	 */
	public ResponseCommonDT submitCreditCardSettlements(
			CreditCardSetReqDT creCardSetReqlist, String wsMethod) {
		creCardSetReqlist = (CreditCardSetReqDT) authMethod(creCardSetReqlist,
				wsMethod, creCardSetReqlist.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(creCardSetReqlist);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("submitCreditCardSett", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseResponseCommonOther(response);

	}

	/**
	 * Stamped TransInsideSuccReqDT posted under successTransferInsideTheBank and parsed into
	 * TransInsideSuccRespDT.
	 */
	public TransInsideSuccRespDT successTransferInsideTheBank(
			TransInsideSuccReqDT transInsideReqDT, String wsMethod) {
		transInsideReqDT = (TransInsideSuccReqDT) authMethod(transInsideReqDT,
				wsMethod, transInsideReqDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(transInsideReqDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("successTransferInsideTheBank", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseTransInsideSucc(response);

	}

	/**
	 * Unstamped TransferDT posted under successLocalInternationalTransfers. It is the only call
	 * here whose Content-type header carries no windows-1256 charset, and its reply is read as a
	 * JSONMessageDT rather than a typed response.
	 */
	public JSONMessageDT succressLocalInternationalTransfers(
			TransferDT transferSuccReq, String wsMethod) {

		gson = new Gson();
		JSONMessages = gson.toJson(transferSuccReq);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("successLocalInternationalTransfers",
				"" + JSONMessages);
		client.addHeader("Content-type", "application/json");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();

		return parsingData.parseJsonMessage(response);

	}

	/**
	 * Stamped TransBetAccountConfReqDT posted under transferBetweenMyAccountConf and parsed into
	 * TransBetAccountConfRespDT.
	 */
	public TransBetAccountConfRespDT transferBetweenMyAccConf(
			TransBetAccountConfReqDT transBetAccConfReqDT, String wsMethod) {
		transBetAccConfReqDT = (TransBetAccountConfReqDT) authMethod(
				transBetAccConfReqDT, wsMethod,
				transBetAccConfReqDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(transBetAccConfReqDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("transferBetweenMyAccountConf", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseTransBetAccountConf(response);

	}

	/**
	 * Stamped TransBetAccountSuccReqDT posted under transferBetweenMyAccountSucc and parsed into
	 * TransBetAccountSuccRespDT.
	 */
	public TransBetAccountSuccRespDT transferBetweenMyAccountSucc(
			TransBetAccountSuccReqDT transAccSuccReqDT, String wsMethod) {
		transAccSuccReqDT = (TransBetAccountSuccReqDT) authMethod(
				transAccSuccReqDT, wsMethod,
				transAccSuccReqDT.getFunctionName());
		gson = new Gson();
		JSONMessages = gson.toJson(transAccSuccReqDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("transferBetweenMyAccountSucc", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseTransBetAccountSucc(response);


	}

	/**
	 * Unstamped overload with the same updateActivity key as the one below, returning a
	 * JSONMessageDT. Java picks an overload by the argument's declared type, since
	 * WorkflowUpdateReqDT is a RequestCommonDT subtype. A WorkflowUpdateReqDT held in a
	 * RequestCommonDT variable comes here and is sent without authMethod.
	 */
	public JSONMessageDT updateActivity(RequestCommonDT reqCommonDT, String wsMethod) {

		gson = new Gson();
		JSONMessages = gson.toJson(reqCommonDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("updateActivity", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();

		return parsingData.parseJsonMessage(response);
	}

	/**
	 * Chosen when the argument's declared type is WorkflowUpdateReqDT. The DTO is stamped first
	 * and the reply is read with parseResponseCommonFinal, as in deleteActivity.
	 */
	public ResponseCommonDT updateActivity(
			WorkflowUpdateReqDT workflowUpdateReqDT, String wsMethod) {
		workflowUpdateReqDT = (WorkflowUpdateReqDT) authMethod(workflowUpdateReqDT, wsMethod,
				workflowUpdateReqDT.getFunctionName());

		gson = new Gson();
		JSONMessages = gson.toJson(workflowUpdateReqDT);
		client = new RestClient(MyRetrofit.BASE_URL + wsMethod);
		client.addParam("updateActivity", ""
				+ JSONMessages);
		client.addHeader("Content-type", "application/json; charset=windows-1256");
		try {
			client.sendRequest(RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();

		return parsingData.parseResponseCommonFinal(response);

	}

	/** The device's Bluetooth name, or "" without Bluetooth or the permission to read it. */
	private static String deviceName(BluetoothAdapter adapter) {
		// getName can throw SecurityException when the app lacks the Bluetooth permission.
		// Catching it here keeps that case from failing authMethod, and with it the whole request.
		try {
			return adapter == null ? "" : adapter.getName();
		} catch (SecurityException e) {
			e.printStackTrace();
			return "";
		}
	}
}

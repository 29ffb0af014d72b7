/*
 * Runs a bill inquiry screen in three steps: pick a category, pick a biller, then search by
 * service type and billing number. The category and biller pickers are activities started for a
 * result with codes 500 and 600. onActivityResult stores their picks and, for a biller, calls
 * loadServiceTypes, which fills the spinner. The search button checks its inputs before calling
 * loadBillInquiry, and the result list feeds showMenuDialog and menuSelector, which open the
 * history or payment screen. The listeners and callbacks all read and write the fragment's own
 * fields, so the biller must be chosen before the category's billers can be narrowed, and both
 * biller and service type must be set before a search.
 */
package com.bratavik.mobile.home.efawatercom;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnectionsEfawateercom;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.efawatercom.BillInquiryReqDT;
import com.bratavik.ws.efawatercom.BillInquiryRespDT;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;
import com.bratavik.ws.efawatercom.ServiceTypeRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawaterComInquiry extends Fragment {

    /**
     * Root view inflated in onCreateView. menuSelector and ServiceTypeCallback use it as their
     * Context.
     */
    View view;
    private ITextView categoryTView;
    ITextView billerCodeTView, errorMessagesTxt;
    Spinner serviceTypeList;
    /**
     * Only inqRefNo starts as an empty string; the others stay null until a picker result, a
     * spinner selection, the fragment arguments or a search sets them.
     */
    String categoryCode, billerCode, billerDesc,
            serviceType, serviceTypeDesc, billingNo, inqRefNo = "";
    /**
     * Set by ServiceTypeCallback to the server's service types, with a placeholder inserted at
     * index 0, so that its indices match the spinner rows.
     */
    ArrayList<MyWcSrviceType> listsServiceType;
    /**
     * The last bill inquiry response, stored whether or not it succeeded. menuSelector picks rows
     * from it by list position.
     */
    BillInquiryRespDT billInqList;
    ListView billsListView;
    IEditText billingNoTView;
    IButton searchBillsBtn;

    public EfawaterComInquiry() {
    }

    /**
     * Converts density-independent pixels to physical pixels using the screen density, e.g. 80 dp
     * on a density-2.0 screen gives 160 px.
     */
    public static float dipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment's host attaches the returned view itself.
        view = inflater.inflate(R.layout.e_fawatecom_inq, container, false);

        errorMessagesTxt = view.findViewById(R.id.errorMessagesTxt);

        categoryTView = view.findViewById(R.id.categoryTView);
        RelativeLayout categoryLay = view.findViewById(R.id.categoryLay);
        categoryLay.setOnClickListener(new CategoryClickListener(this));

        billerCodeTView = view.findViewById(R.id.billerCodeTView);
        LinearLayout billerCodeLay = view.findViewById(R.id.billerCodeLay);
        billerCodeLay.setOnClickListener(new BillerClickListener(this));

        serviceTypeList = view.findViewById(R.id.serviceTypeList);

        serviceTypeList.setOnItemSelectedListener(new ServiceTypeSelectedListener(this));

        billingNoTView = view.findViewById(R.id.billingNoTView);

        // With billsRegFlag set, biller, service type, billing number and reference come from the
        // arguments, and the spinner is swapped for a fixed text field.
        if (getArguments() != null) {
            boolean billReg = getArguments().getBoolean("billsRegFlag");
            if (billReg) {
                RelativeLayout serviceTypeSpinnerLay = view.findViewById(R.id.serviceTypeSpinnerLay);
                serviceTypeSpinnerLay.setVisibility(View.GONE);
                RelativeLayout serviceTypeTxtLay = view.findViewById(R.id.serviceTypeTxtLay);
                serviceTypeTxtLay.setVisibility(View.VISIBLE);
                ITextView serviceTypeTView = view.findViewById(R.id.serviceTypeTView);

                // The billerVal resource is a format string filled with the biller code and
                // description in that order.
                String billerCodeVal = getString(R.string.billerVal);
                billerCode = getArguments().getString("billerCode");
                billerDesc = getArguments().getString("billerDesc");
                String billerCodeTxtVal = String.format(billerCodeVal,
                        billerCode,
                        billerDesc);

                billerCodeTView.setText(billerCodeTxtVal);
                billerCodeTView.setClickable(false);
                // Removing the listener and clickability locks the biller so it can't be changed
                // in this mode.
                billerCodeLay.setOnClickListener(null);
                billerCodeLay.setClickable(false);

                serviceTypeDesc = getArguments().getString("serviceTypeDesc");
                serviceType = getArguments().getString("serviceType");
                String billAc = getArguments().getString("billingNo");
                billingNoTView.setText(billAc);
                // Initial reference from the arguments; a successful BillInquiryCallback replaces
                // it with the server's value.
                inqRefNo = getArguments().getString("inqRefNo");

                serviceTypeTView.setText(serviceTypeDesc);
            }
        }


        billsListView = view.findViewById(R.id.billsListView);

        // Both a tap and a long press open the same bill menu for the row.
        billsListView.setOnItemLongClickListener(new BillLongClickListener(this));

        billsListView.setOnItemClickListener(new BillClickListener(this));


        searchBillsBtn = view.findViewById(R.id.searchBillsBtn);
        searchBillsBtn.setOnClickListener(new SearchBillsClickListener(this));

        return view;
    }

    /**
     * Sends the bill inquiry for the chosen biller, service type and billing number. The progress
     * dialog cannot be cancelled and stays up until BillInquiryCallback dismisses it.
     */
    void loadBillInquiry() {
        final ProgressDialog progressBar = new ProgressDialog(getActivity());
        progressBar.setCancelable(false); // disable dismiss by tapping outside of the dialog
        progressBar.setMessage(getResources().getString(R.string.loading));
        progressBar.show();

        // Language and branch code come from the stored session rather than from the screen.
        SessionManager session = new SessionManager(getActivity());
        HashMap<String, String> infoArray = session.getSessionDetails();

        BillInquiryReqDT request = new BillInquiryReqDT();
        request.setLang(infoArray.get("language"));
        request.setBranchCode(infoArray.get("branchCode"));
        request.setBillerCode(billerCode);
        request.setServiceType(serviceType);
        request.setBillingNo(billingNo);
        request.setConnModel("");

        SoapConnectionsEfawateercom soapCon = new SoapConnectionsEfawateercom(getActivity());
        // The object returned by authMethod, not the original request, is what gets sent, cast
        // back to the request type.
        BillInquiryReqDT obj = (BillInquiryReqDT) soapCon.authMethod(request, "madfuatCom/getBillInquiry", "");

        // Runs asynchronously; this method returns at once and the result arrives in
        // BillInquiryCallback.
        MyRetrofit.getInstance().createFawateerConn(getActivity())
                .getBillInquiry(obj).enqueue(new BillInquiryCallback(this, progressBar));
    }

    //fix listView in layout for scrollView
    public boolean fixListHeight(ListView listView) {
        // Gives the list a fixed height of rows × 80 dp plus the dividers between rows, so it
        // shows in full inside a scrolling parent; every row is assumed to be 80 dp tall.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int rows = listAdapter.getCount();
            // e.g. 3 rows at density 2.0 gives 480 px; with a 1 px divider the two gaps add 2, for
            // 482 px in all.
            int height = (int) (rows * (dipToPixels(Objects.requireNonNull(getActivity()), 80)));
            int divider = listView.getDividerHeight() * (rows - 1);
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = height + divider;
            listView.setLayoutParams(params);
            listView.requestLayout();
            return true;
        } else {
            // With no adapter the layout is left untouched.
            return false;
        }

    }

    /**
     * Fetches the service types for the given biller. ServiceTypeCallback puts the result into
     * the spinner.
     */
    void loadServiceTypes(String BillerCodeVal) {
        final ProgressDialog progressBar = new ProgressDialog(getActivity());
        progressBar.setCancelable(false); // disable dismiss by tapping outside of the dialog
        progressBar.setMessage(getResources().getString(R.string.loading));
        progressBar.show();

        SessionManager session = new SessionManager(getActivity());
        HashMap<String, String> infoArray = session.getSessionDetails();

        EfawateerComReqDT request = new EfawateerComReqDT();
        request.setLang(infoArray.get("language"));
        // A missing clientID is sent as an empty string, while a missing customer number is passed
        // on as it is.
        request.setClientId(infoArray.get("clientID") == null ? "" : infoArray.get("clientID"));
        request.setCustomerNo(infoArray.get("customerNumber"));
        request.setBillerCode(BillerCodeVal);//biller code for service type
        // Service types are always requested for the postpaid model.
        request.setProjectModel("Postpaid");
        request.setConnModel("");


        MyRetrofit.getInstance().createFawateerConn(getActivity())
                .serviceType(request).enqueue(new ServiceTypeCallback(this, progressBar));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled, so a cancelled picker leaves the previous selection
        // in place.
        if (resultCode == Activity.RESULT_OK) {
            // 500 is the request code used by CategoryClickListener.
            if (requestCode == 500) {
                categoryCode = data.getStringExtra("categoryCode");

                String categoryDesc = data.getStringExtra("categoryDesc");
                categoryTView.setText(categoryDesc);
                errorMessagesTxt.setText("");
            }
            // 600 is the request code used by BillerClickListener.
            if (requestCode == 600) {
                billerCode = data.getStringExtra("billerCode");
                billerDesc = data.getStringExtra("billerDesc");
                billerCodeTView.setText(billerDesc);

                errorMessagesTxt.setText("");
                // A new biller at once reloads the spinner with that biller's service types.
                loadServiceTypes(billerCode);
            }
        }
    }

    /**
     * Shows the bill menu for the row at position. The chosen label reaches menuSelector through
     * BillMenuClickListener.
     */
    public void showMenuDialog(final int position) {
        ContextThemeWrapper myStyle = new ContextThemeWrapper(getActivity(), R.style.CustomDialogTheme);
        final AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());

        View customTitle = View.inflate(getActivity(), R.layout.custom_header_dialog, null);
        builder.setCustomTitle(customTitle);

        // These labels are compared as text in menuSelector, so each entry must match
        // R.string.history or the payments title exactly or choosing it does nothing.
        String[] billsMenuList = getResources().getStringArray(R.array.efawatercom_bills_menu);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.select_dialog_item, billsMenuList);

        // add a cancel button
        builder.setNegativeButton(R.string.cancel, new CancelClickListener(this));

        // The listener captures the row position so the choice can be tied back to the tapped
        // bill.
        builder.setAdapter(arrayAdapter, new BillMenuClickListener(this, arrayAdapter, position));

        builder.show();
    }

    public void menuSelector(String optionTxt, int position) {
        // Guards against a menu opened before any inquiry has succeeded or after one returned no
        // bills.
        if (billInqList != null && billInqList.getWcBillInquiryList() != null && billInqList.getWcBillInquiryList().size() > 0) {
            // Positions match because the list adapter was built from this same list in
            // BillInquiryCallback.
            MyWcBill tempObj = billInqList.getWcBillInquiryList().get(position);

            Bundle bundle = new Bundle();
            // The chosen bill travels to both target screens as a Serializable under the InqDT
            // key.
            bundle.putSerializable("InqDT", tempObj);

            if (optionTxt.equals(getResources().getString(R.string.history))) {
                Intent in = new Intent(view.getContext().getApplicationContext(), EfawaterComHistBills.class);
                in.putExtra("billerCode", billerCode);
                in.putExtra("billerDesc", billerDesc);
                in.putExtra("serviceType", serviceType);
                in.putExtra("serviceTypeDesc", serviceTypeDesc);
                in.putExtra("billingNo", billingNo);
                in.putExtra("inqRefNo", inqRefNo);
                // Only the history screen also receives the row index, passed as a string.
                in.putExtra("index", position + "");
                in.putExtras(bundle);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
            }

            // Payment screen: it gets the same extras as history, minus the index.
            if (optionTxt.equals(getResources().getString(R.string.Page_title_efawatercom_bill_payments))) {
                Intent in = new Intent(view.getContext().getApplicationContext(), EfawaterComPayBills.class);
                in.putExtra("billerCode", billerCode);
                in.putExtra("billerDesc", billerDesc);
                in.putExtra("serviceType", serviceType);
                in.putExtra("serviceTypeDesc", serviceTypeDesc);
                in.putExtra("billingNo", billingNo);
                in.putExtra("inqRefNo", inqRefNo);
                in.putExtras(bundle);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
            }
        } else {
            CustomDialog.showDialogFields(getActivity(), R.string.noBillsFound);
        }
    }

    static class CategoryClickListener implements View.OnClickListener {
    	final EfawaterComInquiry inquiry;

    	CategoryClickListener(EfawaterComInquiry inquiry) {
    		this.inquiry = inquiry;
    	}

    	public void onClick(View view) {
    		Intent newIntent = new Intent(inquiry.getActivity(), Category.class);
    		// Tells the category screen the request is not postpaid.
    		newIntent.putExtra("PostPaid", false);
    		inquiry.startActivityForResult(newIntent, 500);
    	}

    }

    static class BillerClickListener implements View.OnClickListener {
    	final EfawaterComInquiry inquiry;

    	BillerClickListener(EfawaterComInquiry inquiry) {
    		this.inquiry = inquiry;
    	}

    	public void onClick(View view) {
    		Intent nextIntent = new Intent(inquiry.getActivity(), Billers.class);
    		// Passes the current category, which is null if no category was picked yet.
    		nextIntent.putExtra("categoryCode", inquiry.categoryCode);
    		inquiry.startActivityForResult(nextIntent, 600);
    	}

    }

    static class ServiceTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    	final EfawaterComInquiry inquiry;

    	ServiceTypeSelectedListener(EfawaterComInquiry inquiry) {
    		this.inquiry = inquiry;
    	}

    	/**
    	 * Position 0 is the placeholder row added in ServiceTypeCallback, which has only a
    	 * description set. Spinner positions map one to one onto listsServiceType.
    	 */
    	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    		// Skips selections made while the list is empty.
    		if (inquiry.listsServiceType.size() > 0) {
    			MyWcSrviceType tempServiceType = inquiry.listsServiceType.get(position);
    			inquiry.serviceTypeDesc = tempServiceType.getDesc();
    			inquiry.serviceType = tempServiceType.getCode();
    		}
    	}

    	public void onNothingSelected(AdapterView<?> adapterView) {
    	}

    }

    static class BillLongClickListener implements AdapterView.OnItemLongClickListener {

    	BillLongClickListener(EfawaterComInquiry inquiry) {
    		this.inquiry = inquiry;
    	}

    	public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
    		inquiry.showMenuDialog(position);
    		// Returning true consumes the long press, so the tap listener does not fire as well.
    		return true;
    	}

    	final EfawaterComInquiry inquiry;
    }

    static class BillClickListener implements AdapterView.OnItemClickListener {
    	final EfawaterComInquiry inquiry;

    	BillClickListener(EfawaterComInquiry inquiry) {
    		this.inquiry = inquiry;
    	}

    	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    		inquiry.showMenuDialog(position);
    	}

    }

    static class SearchBillsClickListener implements View.OnClickListener {
    	final EfawaterComInquiry inquiry;

    	SearchBillsClickListener(EfawaterComInquiry inquiry) {
    		this.inquiry = inquiry;
    	}

    	public void onClick(View view) {
    		inquiry.errorMessagesTxt.setText("");
    		// Switches the button to its pressed look on every click, whether or not validation
    		// passes.
    		inquiry.searchBillsBtn.setBackgroundResource(R.drawable.pressed_button);
    		// Biller, service type and billing number are checked in order, and only the first
    		// missing one is reported. The biller check looks at the label text, which locked mode
    		// fills from the arguments.
    		if (inquiry.billerCodeTView.getText().length() <= 0) {
    			inquiry.errorMessagesTxt.setText(R.string.selectBillerCode);
    			CustomDialog.showDialogFields(inquiry.getActivity(), R.string.selectBillerCode);
    			inquiry.billerCodeTView.requestFocus();
    			inquiry.billerCodeTView.setFocusable(true);
    		} else {
    			if (inquiry.serviceType == null) {
    				inquiry.errorMessagesTxt.setText(R.string.selectServiceType);
    				CustomDialog.showDialogFields(inquiry.getActivity(), R.string.selectServiceType);
    			} else {
    				if (inquiry.billingNoTView.getText().length() <= 0) {
    					inquiry.errorMessagesTxt.setText(R.string.enterBillingNumber);
    					CustomDialog.showDialogFields(inquiry.getActivity(), R.string.enterBillingNumber);
    					inquiry.billingNoTView.setFocusable(true);
    					inquiry.billingNoTView.requestFocus();
    				} else {
    					// Copied from the field just before the call, because loadBillInquiry
    					// reads the billingNo field and not the input view.
    					inquiry.billingNo = inquiry.billingNoTView.getText().toString();
    					inquiry.loadBillInquiry();
    				}
    			}
    		}
    	}

    }

    static class CancelClickListener implements DialogInterface.OnClickListener {
    	final EfawaterComInquiry inquiry;

    	CancelClickListener(EfawaterComInquiry inquiry) {
    		this.inquiry = inquiry;
    	}

    	public void onClick(DialogInterface dialogInterface, int i) {
    		// Only closes the menu; the fragment is not touched.
    		dialogInterface.dismiss();
    	}

    }

    static class BillMenuClickListener implements DialogInterface.OnClickListener {

    	BillMenuClickListener(EfawaterComInquiry inquiry, ArrayAdapter<String> arrayAdapter, int position) {
    		this.inquiry = inquiry;
    		this.arrayAdapter = arrayAdapter;
    		this.position = position;
    	}

    	public void onClick(DialogInterface dialog, int which) {
    		// which is the tapped row's index in the dialog adapter, which holds the menu labels.
    		String option = arrayAdapter.getItem(which);
    		if (option != null)
    			inquiry.menuSelector(option, position);
    	}

    	final EfawaterComInquiry inquiry;
    	final ArrayAdapter<String> arrayAdapter;
    	final int position;
    }

    static class ServiceTypeCallback implements Callback<ServiceTypeRespDT> {
    	final EfawaterComInquiry inquiry;

    	ServiceTypeCallback(EfawaterComInquiry inquiry, ProgressDialog progressBar) {
    		this.inquiry = inquiry;
    		this.progressBar = progressBar;
    	}

    	public void onFailure(Call<ServiceTypeRespDT> call, Throwable t) {
    		// The dialog is dismissed only if it is still up, so this is harmless if another path
    		// already closed it.
    		if (progressBar.isShowing())
    			progressBar.dismiss();
    		CustomDialog.showDialogFields(inquiry.getActivity(), R.string.connectionError);
    		Log.e("onFailure >>>>", (new StringBuilder("Error RESPONSE:")).append(t.getMessage()).toString());
    	}

    	public void onResponse(Call<ServiceTypeRespDT> call, Response<ServiceTypeRespDT> response) {
    		try {
    			// A missing body is reported as responseIsNull.
    			if (response.body() != null) {
    				ArrayList<MyWcSrviceType> ServiceTypes = (ArrayList<MyWcSrviceType>) response
    					.body().getWcSrviceTypeList();
    				// "0" means success, compared without regard to case; any other code shows the
    				// server's message.
    				if (response.body().getErrorCode().equalsIgnoreCase("0")) {
    					// With an empty list nothing changes in the spinner, and the dialog is
    					// closed by the check after the branch.
    					if (ServiceTypes.size() > 0) {
    						ArrayList<MyWcSrviceType> serviceTypesList =
    							(ArrayList<MyWcSrviceType>) response.body().getWcSrviceTypeList();
    						MyWcSrviceType tempobj = new MyWcSrviceType();
    						tempobj.setDesc(inquiry.getResources().getString(R.string.selectServiceType));
    						// The placeholder goes into the response list itself at index 0,
    						// shifting the real types to 1..n, and the same list becomes
    						// listsServiceType so spinner rows and list indices match.
    						serviceTypesList.add(0, tempobj);
    						inquiry.serviceTypeList.setAdapter(new MyServiceTypeListAdapter(inquiry.view.getContext(), serviceTypesList));
    						inquiry.listsServiceType = serviceTypesList;
    						progressBar.dismiss();
    					}
    				} else {
    					CustomDialog.showDialogError(inquiry.getActivity(),
    						response.body().getErrorMessage());
    					progressBar.dismiss();
    				}
    			} else {
    				progressBar.dismiss();
    				inquiry.errorMessagesTxt.setText(R.string.responseIsNull);
    				CustomDialog.showDialogFields(inquiry.getActivity(), R.string.responseIsNull);
    			}
    			// Catches the paths above that left the dialog open, such as an empty service type
    			// list.
    			if (progressBar.isShowing())
    				progressBar.dismiss();
    		} catch (Exception ex) {
    			Log.e(">>>>", "catch Exception......................................");
    			ex.printStackTrace();
    			if (progressBar.isShowing())
    				progressBar.dismiss();
    			CustomDialog.showDialogFields(inquiry.getActivity(), R.string.responseIsNull);
    		}
    	}

    	final ProgressDialog progressBar;
    }

    static class BillInquiryCallback implements Callback<BillInquiryRespDT> {

    	BillInquiryCallback(EfawaterComInquiry inquiry, ProgressDialog progressBar) {
    		this.inquiry = inquiry;
    		this.progressBar = progressBar;
    	}

    	public void onFailure(Call<BillInquiryRespDT> call, Throwable t) {
    		if (progressBar.isShowing())
    			progressBar.dismiss();
    		Log.e("onFailure...", (new StringBuilder(" getMessage:")).append(t.getMessage()).toString());
    		CustomDialog.showDialogFields(inquiry.getActivity(), R.string.connectionError);
    	}

    	public void onResponse(Call<BillInquiryRespDT> call, Response<BillInquiryRespDT> response) {
    		try {
    			if (response.body() != null) {
    				// Stored before the error code is checked, so menuSelector later sees this
    				// response even if it failed.
    				inquiry.billInqList = response.body();
    				if (inquiry.billInqList.getErrorCode().equalsIgnoreCase("0")) {
    					// A null or empty bill list shows nothing new and leaves the previous list
    					// adapter in place.
    					if (inquiry.billInqList.getWcBillInquiryList() != null
    							&& inquiry.billInqList.getWcBillInquiryList().size() > 0) {
    						String errorMesg = inquiry.billInqList.getErrorMessage() != null
    								? inquiry.billInqList.getErrorMessage()
    								: " ";
    						String errorCode = inquiry.billInqList.getErrorCode();
    						// The reference from this response replaces any earlier one and goes
    						// to the adapter and the menu intents.
    						inquiry.inqRefNo = inquiry.billInqList.getInqRefNo();
    						if (errorCode != null && errorCode.equalsIgnoreCase("0")) {
    							MyEfawaterComBillsInqListAdapter billsInqAdapter =
    								new MyEfawaterComBillsInqListAdapter(inquiry.getActivity(),
    									inquiry.billInqList.getWcBillInquiryList(), inquiry.billerCode,
    									inquiry.billerDesc, inquiry.serviceType, inquiry.serviceTypeDesc,
    									inquiry.billingNo, inquiry.inqRefNo);
    							inquiry.billsListView.setAdapter(billsInqAdapter);
    							// Called after setAdapter because the height comes from the new
    							// adapter's row count.
    							inquiry.fixListHeight(inquiry.billsListView);
    						} else {
    							CustomDialog.showDialogError(inquiry.getActivity(), errorMesg);
    						}
    					}
    				} else {
    					assert response.body() != null;
    					CustomDialog.showDialogError(inquiry.getActivity(),
    						response.body().getErrorMessage());
    				}
    				progressBar.dismiss();
    			} else {
    				progressBar.dismiss();
    				inquiry.errorMessagesTxt.setText(R.string.responseIsNull);
    				CustomDialog.showDialogFields(inquiry.getActivity(), R.string.responseIsNull);
    			}
    			// Safety check in case a branch above left the dialog showing.
    			if (progressBar.isShowing())
    				progressBar.dismiss();
    		} catch (Exception ex) {
    			Log.e(">>>>", "catch Exception......................................");
    			ex.printStackTrace();
    			if (progressBar.isShowing())
    				progressBar.dismiss();
    			// Unlike ServiceTypeCallback, an exception here is reported as a connection error.
    			CustomDialog.showDialogFields(inquiry.getActivity(), R.string.connectionError);
    		}
    	}

    	final EfawaterComInquiry inquiry;
    	final ProgressDialog progressBar;
    }
}

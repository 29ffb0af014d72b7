/*
 * Collects the details of a new international beneficiary, checks them, and sends them to the
 * server through an authenticated Retrofit call. onCreate first asks the server whether a
 * beneficiary-category choice applies, then wires the form views and spinners. It launches the
 * country picker (request 30) and bank picker (request 40), whose results onActivityResult copies
 * into the shared fields countryCode, bankNumber, bankName and swiftDTList. The add button runs a
 * fixed chain of validations and only then calls saveBeneficiary, which builds the request and a
 * parallel BeneficiaryDT from those fields. A successful save either hands the BeneficiaryDT back
 * to a calling transfer screen or opens the success screen, depending on the newBenefFromTransfer
 * extra.
 */
package com.bratavik.mobile.home.beneficiary;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MySpinnerListAdapter;
import com.bratavik.mobile.adapters.MyTextTabListAdapter;
import com.bratavik.mobile.adapters.MyTextTabNewListAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.bank.SwiftDT;
import com.bratavik.ws.datatransfer.beneficiaries.BenefSecCodRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for adding an international beneficiary; the layout and title go to the TemplateMng
 * constructor, and all other state lives in the fields below, which the listeners fill and
 * saveBeneficiary reads.
 */
public class NewBeneficiaryInternational extends TemplateMng {
    IEditText beneficiaryName, beneficiaryNickname, beneficiaryAddressTV, bankNameText, benefAccountIBAN;
    ITextView BenefCountry, bankListTV, errorMessagesTxt;
    IButton addNewInternationalBenef;
    RadioGroup radioBankNameGroup;
    IEditText swiftCode, clearingNum;
    /**
     * clearingCodeStr and clearingCodeStrDesc are set only by the clearing-code spinner;
     * countryDesc starts as "" and is replaced by the country picker result or a prefilled
     * beneficiary.
     */
    String clearingCodeStr, clearingCodeStrDesc, countryDesc = "";
    /**
     * Created in onCreate and replaced by the passed-in beneficiary when prefilled;
     * saveBeneficiary overwrites its fields with the form values and returns it to a calling
     * transfer screen.
     */
    BeneficiaryDT benfDt = null;
    /**
     * Replaced in onCreate by the caller's beneficiaryType extra, then forwarded to the country
     * and bank pickers and to whichever screen follows a save.
     */
    String beneficiaryType = "0";
    private ImageView imageFlag;
    LinearLayout benefTypeLay;
    ITextView benefTypeLabel;
    /**
     * countryCode gates the bank picker, which refuses to open until it is non-empty; currencyCode
     * only chooses the flag icon.
     */
    private String countryCode = "", currencyCode = "";
    Spinner benCutSpinner;
    /**
     * The SWIFT entries for the chosen bank from the bank picker; the branch spinner indexes this
     * list directly by its selected position.
     */
    List<SwiftDT> swiftDTList;
    private Spinner branchSpinner;
    private LinearLayout branchLay, notExistBankNameLay, existBankNameLay;
    /**
     * Filled from the bank picker result or a prefilled beneficiary and sent as the bank name and
     * number of a listed bank.
     */
    private String bankNumber = "", bankName = "";
    /**
     * Becomes true only when the server enables beneficiary categories, and that switches on the
     * category check in the add button's validation.
     */
    Boolean benTypeFlag = false;
    /**
     * SWIFT code from the bank picker; onCreate copies it into the SWIFT field, where it is still
     * null on a fresh start.
     */
    private String swiftCodeFList;
    /**
     * benCutErr holds the server's message, shown when a category is required but none is chosen;
     * it stays null until the server sends one.
     */
    String benCutDesc, benefTypeLabelStr, benCutErr;
    String benCutCode;
    /**
     * Category rows from the server, with a placeholder row put in at index 0 so spinner positions
     * match list indices.
     */
    ArrayList<TextTabDT> benCutList;
    private static final String TAG = "NewBeneficiaryInternati";

    public NewBeneficiaryInternational() {
        super(R.layout.new_benef_external, R.string.Page_title_external_transfer_beneficiary);
        // benCutErr starts null here and is only set by the response in getInsideSecCode.
        this.benCutErr = null;
    }

    /**
     * Asks the server whether this bank requires a beneficiary category; the answer is delivered
     * later through the callback and configures the category spinner.
     */
    private void getInsideSecCode() {
        // The session details are loaded before the authenticated request is built; the returned
        // map is not used here.
        new SessionManager(NewBeneficiaryInternational.this).getSessionDetails();
        SoapConnections connections = new SoapConnections(NewBeneficiaryInternational.this);
        RequestCommonDT request = new RequestCommonDT();
        // authMethod returns the request object that is actually sent, so the result is assigned
        // back to request.
        request = connections.authMethod(request, "ben/locIntSecCodes", "");

        MyRetrofit.getInstance().create(NewBeneficiaryInternational.this).locIntSecCodes(request)
                .enqueue(new Callback<BenefSecCodRespDT>() {
                    @Override
                    public void onFailure(Call<BenefSecCodRespDT> call, Throwable t) {
                        // A transport failure only shows a general error; benTypeFlag stays false,
                        // so the category is then not required at validation.
                        CustomDialog.showDialogError(NewBeneficiaryInternational.this, getString(R.string.generalError));
                        Log.e("onFailure... ", "getMessage:" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BenefSecCodRespDT> call, Response<BenefSecCodRespDT> response) {
                        // Any exception while reading the response is logged and swallowed,
                        // leaving the category section as it was.
                        try {
                            if (response.body() != null) {
                                if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                                    // Only errorCode "0" together with a security value of "1"
                                    // enables the category; any other combination leaves
                                    // benTypeFlag false and the spinner without data.
                                    if (response.body().getValueSecCode().equals("1")) {
                                        benTypeFlag = true;
                                        // The rows are copied into a new list so the placeholder
                                        // can be put in front without changing the response's own
                                        // list.
                                        benCutList = new ArrayList<>(response.body().getTxtTabDt());
                                        benefTypeLay.setVisibility(View.VISIBLE);
                                        benefTypeLabel.setText(response.body().getLabelStr());
                                        benefTypeLabelStr = response.body().getLabelStr();
                                        // This server message is what the add button shows when
                                        // the category is required but benCutCode is still null.
                                        benCutErr = response.body().getMsgStr();
                                        TextTabDT dt = new TextTabDT();
                                        dt.setDescription(getResources().getString(R.string.selectBeneficiaryType));
                                        // The placeholder row at index 0 pushes every server row
                                        // down by one, so spinner position n maps to
                                        // benCutList.get(n).
                                        benCutList.add(0, dt);
                                        MyTextTabNewListAdapter arrayAdapter = new MyTextTabNewListAdapter(NewBeneficiaryInternational.this, benCutList);
                                        benCutSpinner.setAdapter(arrayAdapter);
                                        arrayAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                        }
                    }
                });
    }

    /**
     * Sends the validated form as a new beneficiary request; it is only called from the add button
     * after all checks pass, and it also fills benfDt with the same values for the transfer flow.
     */
    void saveBeneficiary() {
        // A non-cancelable progress dialog blocks the form until the callback dismisses it on
        // every handled path.
        final android.app.ProgressDialog progress = new android.app.ProgressDialog(NewBeneficiaryInternational.this);
        progress.setCancelable(false);
        progress.setMessage(getResources().getString(R.string.loading));
        progress.show();

        HashMap user = new SessionManager(NewBeneficiaryInternational.this).getSessionDetails();
        SoapConnections connections = new SoapConnections(NewBeneficiaryInternational.this);
        // The request is typed as RequestCommonDT so it can pass through authMethod, which is why
        // each setter call casts it back to BeneficiaryReqDT.
        RequestCommonDT request = new BeneficiaryReqDT();
        ((BeneficiaryReqDT) request).setBranchCode((String) user.get("branchCode"));
        ((BeneficiaryReqDT) request).setBenfType("2");
        ((BeneficiaryReqDT) request).setBeneficiaryName(beneficiaryName.getText().toString());
        ((BeneficiaryReqDT) request).setBeneficiaryAddress1(beneficiaryAddressTV.getText().toString());
        ((BeneficiaryReqDT) request).setBankName(bankName);
        ((BeneficiaryReqDT) request).setBankNumber(bankNumber);
        // When the bank is typed in by hand, the typed name replaces the listed bankName set just
        // above.
        if (radioBankNameGroup.getCheckedRadioButtonId() == R.id.notExisteBankButton) {
            ((BeneficiaryReqDT) request).setBankName(bankNameText.getText().toString());
            benfDt.setBankName(bankNameText.getText().toString());
        }
        ((BeneficiaryReqDT) request).setCountry(countryCode);
        ((BeneficiaryReqDT) request).setBankBIC(swiftCode.getText().toString());
        ((BeneficiaryReqDT) request).setBeneficiaryAccount(benefAccountIBAN.getText().toString());
        ((BeneficiaryReqDT) request).setBeneficiaryNick(beneficiaryNickname.getText().toString());
        ((BeneficiaryReqDT) request).setClearingCode(clearingCodeStr == null ? "" : clearingCodeStr);
        ((BeneficiaryReqDT) request).setClearingNum(clearingNum.getText().toString());
        ((BeneficiaryReqDT) request).setBenfType("2");
        ((BeneficiaryReqDT) request).setBeneficiaryCat(benCutCode);
        // These benfDt setters mirror the request so a calling transfer screen receives the same
        // details that were sent to the server.
        benfDt.setBeneficiaryName(beneficiaryName.getText().toString());
        benfDt.setBeneficiaryAddress1(beneficiaryAddressTV.getText().toString());
        // Keep the typed bank name when the bank is not in the list
        benfDt.setBankName(radioBankNameGroup.getCheckedRadioButtonId() == R.id.notExisteBankButton
                ? bankNameText.getText().toString() : bankName);
        benfDt.setBankNumber(bankNumber);
        benfDt.setCountry(countryCode);
        benfDt.setBankBIC(swiftCode.getText().toString());
        benfDt.setBeneficiaryAccount(benefAccountIBAN.getText().toString());
        benfDt.setBeneficiaryNick(beneficiaryNickname.getText().toString());
        benfDt.setClearingCode(clearingCodeStr == null ? "" : clearingCodeStr);
        benfDt.setBeneficiaryCat(benCutCode);
        // Authentication is applied after every field is set, on the complete request.
        request = connections.authMethod(request, "ben/addLocalIntBen", "");

        // finalReq keeps the authenticated request for the callback, which passes it to the
        // success screen.
        final RequestCommonDT finalReq = request;
        MyRetrofit.getInstance().create(NewBeneficiaryInternational.this).addLocalIntBen((BeneficiaryReqDT) request)
                .enqueue(new Callback<ResponseCommonDT>() {
                    @Override
                    public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                        // On a network failure the dialog is dismissed only if still showing, then
                        // a general error is shown.
                        if (progress.isShowing())
                            progress.dismiss();
                        CustomDialog.showDialogError(NewBeneficiaryInternational.this, getString(R.string.generalError));
                        Log.e("onFailure... ", "getMessage:" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                        // Exceptions inside the response handling are printed and swallowed, so
                        // the form stays open.
                        try {
                            if (response.body() != null) {
                                // errorCode "0" means the beneficiary was added; any other code
                                // shows the server's error message both in a dialog and in the
                                // form's error text.
                                if (response.body().getErrorCode().equals("0")) {
                                    // Throws if the activity was started without extras; when the
                                    // caller is a transfer screen, the new beneficiary is returned
                                    // to it instead of opening the success screen.
                                    if (Objects.requireNonNull(getIntent().getExtras()).getBoolean("newBenefFromTransfer")) {
                                        Intent myBenfIntent = new Intent();
                                        Bundle mBundle = new Bundle();
                                        // benfDt, not the request, is returned, so the caller
                                        // receives a BeneficiaryDT built from the form values.
                                        mBundle.putSerializable("DT", benfDt);
                                        myBenfIntent.putExtras(mBundle);
                                        myBenfIntent.putExtra("beneficiaryType", beneficiaryType);
                                        setResult(Activity.RESULT_OK, myBenfIntent);
                                        finish();
                                        progress.dismiss();
                                    } else {
                                        Intent addBenefIntent = new Intent(NewBeneficiaryInternational.this, NewBeneficiaryInternationalSucc.class);
                                        Bundle mBundle = new Bundle();
                                        // The success screen receives the authenticated request
                                        // together with display strings such as the country name
                                        // and clearing code description, which the request itself
                                        // does not hold.
                                        mBundle.putSerializable("DT", finalReq);
                                        addBenefIntent.putExtras(mBundle);
                                        addBenefIntent.putExtra("errorMessage", response.body().getErrorMessage());
                                        addBenefIntent.putExtra("countryName", countryDesc);
                                        addBenefIntent.putExtra("beneficiaryType", beneficiaryType);
                                        addBenefIntent.putExtra("clearingCode", clearingCodeStrDesc);
                                        addBenefIntent.putExtra("clearingNum", clearingNum.getText().toString());
                                        addBenefIntent.putExtra("benCutDesc", benCutDesc);
                                        // benTypeFlag and the label tell the success screen
                                        // whether to show the category line, using benCutDesc.
                                        addBenefIntent.putExtra("benTypeFlag", benTypeFlag);
                                        addBenefIntent.putExtra("benefTypeLabel", benefTypeLabelStr);
                                        startActivity(addBenefIntent);
                                        progress.dismiss();
                                        finish();
                                    }
                                } else {
                                    progress.dismiss();
                                    // The null check on the body is always true here, since this
                                    // branch is inside the non-null check above.
                                    CustomDialog.showDialogError(NewBeneficiaryInternational.this, response.body() != null ? response.body().getErrorMessage() : getResources().getString(R.string.connectionError));
                                    errorMessagesTxt.setText(response.body() != null ? response.body().getErrorMessage() : getResources().getString(R.string.connectionError));
                                }
                            } else {
                                // A response with no body is treated as a connection error.
                                progress.dismiss();
                                CustomDialog.showDialogError(NewBeneficiaryInternational.this, getResources().getString(R.string.connectionError));
                                errorMessagesTxt.setText(response.body() != null ? response.body().getErrorMessage() : getResources().getString(R.string.connectionError));
                            }
                            // This last check dismisses the dialog on any path above that did not
                            // already do so.
                            if (progress.isShowing())
                                progress.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Receives the picker results; only RESULT_OK is handled, so backing out of a picker leaves
     * the previous country or bank unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 30 is the request code used by the country row's click listener.
            if (requestCode == 30) {
                countryCode = data.getStringExtra("countryCode");
                countryDesc = data.getStringExtra("countryName");
                BenefCountry.setText(countryDesc);
                ResourceUtility resourceUtility = new ResourceUtility();
                currencyCode = data.getStringExtra("currencyCode");
                // The flag icon is chosen from the currency code, not the country code.
                imageFlag.setImageResource(resourceUtility.getIcon(currencyCode));
            }
            // 40 is the request code used by the existing-bank layout's click listener.
            if (requestCode == 40) {
                bankNumber = data.getStringExtra("bankNumber");
                bankName = data.getStringExtra("bankName");
                swiftCodeFList = data.getStringExtra("swiftCode");
                // The picker sends its SWIFT entries as a serialized list under "DT"; the cast is
                // unchecked.
                swiftDTList = (List<SwiftDT>) data.getExtras().getSerializable("DT");
                bankListTV.setText(bankName);
                assert swiftDTList != null;
                // One entry means no branch choice: for example, a bank with a single SWIFT code
                // hides the branch row and fills that code straight into the field, while two or
                // more entries show the branch spinner instead.
                if (swiftDTList.size() == 1) {
                    branchLay.setVisibility(View.GONE);
                    swiftCode.setText(swiftDTList.get(0).getSwiftCode());
                } else {
                    branchLay.setVisibility(View.VISIBLE);
                    // The SWIFT field is then set from the branch spinner's listener, not here.
                    branchSpinner.setAdapter(new MySpinnerListAdapter(NewBeneficiaryInternational.this, swiftDTList));
                }
            }
        }
    }

    /**
     * Sets up the form: starts the category request, finds and wires all views, and, when called
     * from a transfer with a beneficiary, fills the form from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request starts before the views are found, but its callback arrives on the main
        // thread after onCreate returns, so the category views it touches are set by then.
        getInsideSecCode();
        benfDt = new BeneficiaryDT();


        // Null if the caller did not pass beneficiaryType, and that null is then forwarded to the
        // pickers.
        beneficiaryType = getIntent().getStringExtra("beneficiaryType");

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        beneficiaryNickname = findViewById(R.id.beneficiaryNickname);
        beneficiaryName = findViewById(R.id.beneficiaryName);
        benefTypeLabel = findViewById(R.id.benefTypeLabel);
        benefTypeLay = findViewById(R.id.benefTypeLay);

        imageFlag = findViewById(R.id.imageFlag);

        RelativeLayout ContryLay = findViewById(R.id.ContryLay);
        // Opens the country picker; its result comes back through onActivityResult with request
        // code 30.
        ContryLay.setOnClickListener(view -> {
            Intent BeneficiaryCountry = new Intent(NewBeneficiaryInternational.this, Country.class);
            BeneficiaryCountry.putExtra("beneficiaryType", beneficiaryType);
            startActivityForResult(BeneficiaryCountry, 30);
        });
        BenefCountry = findViewById(R.id.benCountry);
        // countryDesc is still "" here unless set earlier, so the country text starts empty, which
        // the country validation treats as no country chosen.
        BenefCountry.setText(countryDesc);
        ResourceUtility resourceUtility = new ResourceUtility();
        if (currencyCode != null)
            imageFlag.setImageResource(resourceUtility.getIcon(currencyCode));

        benefAccountIBAN = findViewById(R.id.benefAccountIBAN);

        radioBankNameGroup = findViewById(R.id.radioGroupBankName);
        existBankNameLay = findViewById(R.id.existBankNameLay);
        notExistBankNameLay = findViewById(R.id.notExistBankNameLay);
        // Both bank layouts stay hidden until a bank radio button is chosen.
        existBankNameLay.setVisibility(View.GONE);
        notExistBankNameLay.setVisibility(View.GONE);
        bankNameText = findViewById(R.id.bankNameText);

        branchLay = findViewById(R.id.branchLayout);
        branchSpinner = findViewById(R.id.branchSpinner);
        branchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 counts as no branch and clears the SWIFT field; any other position
                // indexes swiftDTList directly, so the adapter rows must line up with that list.
                if (position > 0) {
                    SwiftDT swiftDT = swiftDTList.get(position);
                    swiftCode.setText(swiftDT.getSwiftCode());
                } else {
                    swiftCode.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        benCutSpinner = findViewById(R.id.benCutSpinner);
        benCutSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every position maps to benCutList, with position 0 being the placeholder row;
                // this listener relies on the server response having filled benCutList.
                TextTabDT dt = benCutList.get(position);
                benCutDesc = dt.getDescription();
                // The category code sent to the server is the row's getTabEng value; validation
                // blocks saving only while this is null.
                benCutCode = dt.getTabEng();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        bankListTV = findViewById(R.id.bankListTV);
        // Switching between a listed bank and a typed bank swaps which layout is visible and
        // clears the other mode's text.
        radioBankNameGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.existingBankRadioButton) {
                existBankNameLay.setVisibility(View.VISIBLE);
                notExistBankNameLay.setVisibility(View.GONE);
                // Choosing a listed bank discards any typed bank name.
                bankNameText.setText("");
                // The click listener is attached each time this button is checked, replacing the
                // previous one.
                existBankNameLay.setOnClickListener(view -> {
                    // The bank picker needs a country; without one the error text asks for the
                    // country instead of opening the picker.
                    if (countryCode != null && !countryCode.equals("")) {
                        Intent banksIntent = new Intent(this, Banks.class);
                        banksIntent.putExtra("bankType", "2");
                        banksIntent.putExtra("countryCode", countryCode);
                        banksIntent.putExtra("beneficiaryType", beneficiaryType);

                        startActivityForResult(banksIntent, 40);
                    } else {
                        errorMessagesTxt.setText(R.string.beneficiary_country_mandatory);
                        BenefCountry.requestFocus();
                    }
                });
                // Shows the bank picked earlier, if any, so switching back to a listed bank
                // restores its name.
                bankListTV.setText(bankName);
            } else if (checkedId == R.id.notExisteBankButton) {
                // Choosing a typed bank only clears the displayed listed name; bankName and
                // bankNumber keep their values.
                bankListTV.setText("");
                notExistBankNameLay.setVisibility(View.VISIBLE);
                existBankNameLay.setVisibility(View.GONE);
            }
        });
        beneficiaryAddressTV = findViewById(R.id.bankAddress);
        swiftCode = findViewById(R.id.swiftCode);
        // swiftCodeFList is normally still null at this point, so the field starts empty.
        swiftCode.setText(swiftCodeFList);
        // Clearing codes come from the local database table read by ReadFromDB.getTextTabList.
        final ArrayList<TextTabAllParamsDT> textTabList = ReadFromDB.getTextTabList("1255");
        TextTabAllParamsDT dt = new TextTabAllParamsDT();
        dt.setDescription(getResources().getString(R.string.hintClearingCode));
        // Row 0 of the database list is overwritten with a hint row, so the first real clearing
        // code sits at index 1.
        textTabList.set(0, dt);


        Spinner clearingCodeList = (Spinner) findViewById(R.id.clearingCodeList);
        clearingCodeList.setAdapter(new MyTextTabListAdapter(NewBeneficiaryInternational.this, textTabList));
        clearingCodeList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each position maps straight to textTabList; picking the hint row at index 0
                // stores the hint text as the description.
                TextTabAllParamsDT dt = textTabList.get(position);
                clearingCodeStrDesc = dt.getDescription();
                clearingCodeStr = dt.getTabEnt();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        clearingNum = findViewById(R.id.clearingNum);

        // Validation order: nickname, name, category when required, country, account, bank choice
        // and its name, address, and finally SWIFT or clearing number; the first failure sets the
        // error text and stops.
        addNewInternationalBenef = (IButton) findViewById(R.id.addNewEnternationalBenef);
        addNewInternationalBenef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pressed look is applied on every tap, whether or not validation passes.
                addNewInternationalBenef.setBackgroundResource(R.drawable.pressed_button);
                /*Nickname validation*/
                if (beneficiaryNickname.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.beneficiary_nickname_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.beneficiary_nickname_mandatory);
                    beneficiaryNickname.requestFocus();
                    return;
                }
                /*Name validation*/
                if (beneficiaryName.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.beneficiary_name_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.beneficiary_name_mandatory);
                    beneficiaryName.requestFocus();
                    return;
                }
                // The category is required only when the server enabled it; this check sets the
                // error text but shows no dialog or focus.
                if (benTypeFlag && benCutCode == null) {
                    errorMessagesTxt.setText(benCutErr);
                    return;
                }
                /*Beneficiary country validation*/
                if (BenefCountry.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.beneficiary_country_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.beneficiary_country_mandatory);
                    BenefCountry.requestFocus();
                    return;
                }
                /*Bank account is empty*/
                if (benefAccountIBAN.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.beneficiary_account_number_IBAN_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.beneficiary_account_number_IBAN_mandatory);
                    benefAccountIBAN.requestFocus();
                    return;
                }
                /*Bank name is empty*/
                if (radioBankNameGroup.getCheckedRadioButtonId() == -1) {
                    errorMessagesTxt.setText(R.string.bank_name_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.bank_name_mandatory);
                    return;
                }
                // A listed bank needs a name in bankListTV, which is filled by the picker or a
                // prefill.
                if (radioBankNameGroup.getCheckedRadioButtonId() == R.id.existingBankRadioButton && bankListTV.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.bank_name_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.bank_name_mandatory);
                    bankListTV.requestFocus();
                    return;
                }
                if (radioBankNameGroup.getCheckedRadioButtonId() == R.id.notExisteBankButton && bankNameText.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.bank_name_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.bank_name_mandatory);
                    bankNameText.requestFocus();
                    return;
                }
                /*Bank address empty*/
                if (beneficiaryAddressTV.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.bank_address_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.bank_address_mandatory);
                    beneficiaryAddressTV.requestFocus();
                    return;
                }
                /*SWIFT code or clearing number required*/
                if ((swiftCode.getText().length() > 0
                        && !swiftCode.getText().toString().equals(" "))
                        || clearingNum.getText().length() > 0) {
                    // Any non-empty SWIFT text must then be 8 or 11 characters; for example, a
                    // 10-character code is rejected with the format error, while a clearing number
                    // alone skips this check.
                    if (swiftCode.getText().length() > 0) {
                        Log.e(TAG, "onClick: IN " + swiftCode);
                        Log.e(TAG, "onClick: swiftCode.getText().length() " + swiftCode.getText().length());
                        if (swiftCode.getText().length() == 8 || swiftCode.getText().length() == 11) {
                            Log.e(TAG, "onClick: ");
                        } else {
                            errorMessagesTxt.setText(R.string.swift_format);
                            CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.swift_format);
                            return;
                        }

                    }
                    // Only reached once every check above has passed.
                    saveBeneficiary();
                } else {
                    errorMessagesTxt.setText(R.string.swift_clearing_mandatory);
                    CustomDialog.showDialogFields(NewBeneficiaryInternational.this, R.string.swift_clearing_mandatory);
                    return;
                }
            }
        });
        // Throws if there are no extras; prefilling only happens when the caller is a transfer
        // screen and passed a beneficiary under "DT".
        if (Objects.requireNonNull(getIntent().getExtras()).getBoolean("newBenefFromTransfer")) {
            if (getIntent().getSerializableExtra("DT") != null) {
                BeneficiaryDT beneficiaryDT = (BeneficiaryDT) getIntent().getSerializableExtra("DT");
                // The passed object becomes benfDt, so saveBeneficiary updates and returns that
                // same object.
                benfDt = beneficiaryDT;
                beneficiaryNickname.setText(beneficiaryDT.getBeneficiaryNick());
                beneficiaryName.setText(beneficiaryDT.getBeneficiaryName());
                benefAccountIBAN.setText(beneficiaryDT.getBeneficiaryAccount());
                beneficiaryAddressTV.setText(beneficiaryDT.getBeneficiaryAddress1());
                swiftCode.setText(beneficiaryDT.getBankBIC());
                // The clearing code picks its row in the clearing code list; the clearing number
                // field is for the number alone.
                for (int i = 1; i < textTabList.size(); i++) {
                    if (Objects.equals(textTabList.get(i).getTabEnt(), beneficiaryDT.getClearingCode())) {
                        clearingCodeList.setSelection(i);
                    }
                }

                BenefCountry.setText(beneficiaryDT.getCountryDesc());
                // countryCode and countryDesc are restored too, so the bank picker and the success
                // screen work without picking a country again.
                countryCode = beneficiaryDT.getCountry();
                countryDesc = beneficiaryDT.getCountryDesc();
                ResourceUtility utility = new ResourceUtility();
                imageFlag.setImageResource(utility.getIcon(beneficiaryDT.getCurrencyCode()));

                // A bank number other than null or "0" is treated as a bank from the list; for
                // example, "0" selects the typed-bank mode and puts the bank name into the text
                // field.
                if (beneficiaryDT.getBankNumber()!= null && !beneficiaryDT.getBankNumber().equalsIgnoreCase("0")) {
                    bankNumber = beneficiaryDT.getBankNumber();
                    bankName = beneficiaryDT.getBankName();
                    RadioButton benefBank = findViewById(R.id.existingBankRadioButton);
                    // Checking the button fires the radio group listener, which shows the
                    // listed-bank layout and attaches the picker click listener.
                    benefBank.setChecked(true);
                    // This runs after setChecked, because the listener has just written the
                    // field bankName into bankListTV.
                    bankListTV.setText(beneficiaryDT.getBankName());
                } else {
                    RadioButton benefNotBank = findViewById(R.id.notExisteBankButton);
                    // This fires the listener's typed-bank branch, which shows the text field that
                    // is filled next.
                    benefNotBank.setChecked(true);

                    bankNameText.setText(beneficiaryDT.getBankName());

                }
            }
        }
    }
}

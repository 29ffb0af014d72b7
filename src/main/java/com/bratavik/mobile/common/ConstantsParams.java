/*
 * Collects shared constants: base web addresses, the device serial, string names such as errorCode
 * and transferAmount, and integer request codes. Every member is public static final, so callers
 * read the values directly and the class holds no state of its own. The string values are plain
 * text with no checks attached, so any mismatch between how one is written and how it is read back
 * goes unnoticed until run time.
 */
package com.bratavik.mobile.common;

import android.os.Build;

public final class ConstantsParams {

	/**
	 * URL ends with a slash, so a relative path appended to it needs no leading slash of its own.
	 */
	public static final String URL = "https://mobilebank.bankone.example/mobile-banking/";
	public static final String WEB_SITE = "https://www.mobilebank.bankone.example/IBS/";
	/**
	 * This is an android-app URI naming a package and an https host. It is a plain string here,
	 * and nothing in this class parses it.
	 */
	public static final String ANDROID_APP = "android-app://com.example.bankapp/https/mobilebankingbusiness.banktwo.example";

	/**
	 * Build.SERIAL is read once, when the class is first initialized, and the same value is reused
	 * for the life of the process.
	 */
	public static final String REQUEST_SERIAL = Build.SERIAL;
	/**
	 * Strings compare by exact case, so each value must be used as written. ACCOUNT_NUMBER is
	 * "AccountNumber" while TO_ACCOUNT_NUMBER is "toAccountNumber", and METHOD, LINK,
	 * REFERENCE_KEY and the KYC names also begin with a capital letter.
	 */
	public static final String METHOD = "Method";
	public static final String RECIPIENT = "MIB";
	public static final String ACCOUNT_NUMBER_FORMAT = "accountNumberFormat";
	public static final String ERROR_CODE = "errorCode";
	public static final String SWIFT_CODE = "swiftCode";
	public static final String WHERE = "whereStr";
	public static final String CHOSE_BENEFICIARY = "ChoseBeneficiary";
	public static final String LINK = "Link";
	public static final String BANK_NUMBER = "bankNumber";
	public static final String BENEFICIARY_TYPE = "beneficiaryType";
	public static final String BANK_NAME = "bankName";
	public static final String BANK_TYPE = "bankType";
	public static final String BANK_ADDRESS = "bankAddress";
	public static final String ERROR_MESSAGE = "errorMessage";
	public static final String CLEARING_NUM = "clearingNum";
	public static final String CLEARING_CODE = "clearingCode";
	public static final String TO_ACCOUNT_NUMBER = "toAccountNumber";
	public static final String TO_ACCOUNT_NAME = "toAccountName";
	public static final String FROM_ACCOUNT_NUMBER = "fromAccountNumber";
	public static final String FROM_ACCOUNT_NAME = "fromAccountName";
	public static final String TRANSFER_AMOUNT = "transferAmount";
	public static final String INQ_REF_NO = "inqRefNo";
	public static final String COUNTRY_CODE = "countryCode";
	public static final String COUNTRY_NAME = "countryName";
	public static final String TRANSFER_PURPOSE_CODE = "transferPurposeCode";
	public static final String TRANSFER_PURPOSE_DESC = "transferPurposeDesc";
	public static final String CURRENCY_DESC = "currencyDesc";
	public static final String CURRENCY_CODE = "currencyCode";
	public static final String REFERENCE_KEY = "ReferenceKey";
	public static final String VALIDATION_CODE = "validationCode";
	public static final String CARD_ACC_CURR_DESC = "cardAccCurrDesc";
	public static final String CARD_ACC_CURR = "cardAccCurr";
	public static final String BILLER_DESC = "billerDesc";
	public static final String BILLER_CODE = "billerCode";
	public static final String CATEGORY_DESC = "categoryDesc";
	public static final String SERVICE_TYPE_DESC = "serviceTypeDesc";
	public static final String SERVICE_TYPE = "serviceType";
	public static final String CATEGORY_CODE = "categoryCode";
	public static final String BNK_DATE = "bnkDate";
	public static final String TRA_SEQ = "traSeq";
	public static final String BILLING_NO = "billingNo";
	public static final String AMOUNT_VALUE = "amountValue";
	public static final String BILL_NICKNAME = "billNickname";
	public static final String ACCOUNT_NUMBER = "AccountNumber";
	public static final String ACCOUNT_DESC = "AccountDesc";
	public static final String PAY_DUE_DATE = "payDueDate";
	public static final String IS_CURR_BAL = "isCurrentBalance";
	public static final String CREDIT_LIMIT = "creditLimit";
	public static final String PAY_DUE_AMT = "payDueAmt";
	public static final String PAYMENT_DETAILS = "paymentDetails";
	public static final String CHARGE_TYPE_DESC = "chargeTypeDesc";
	public static final String BEN_CUT_DESC = "benCutDesc";
	public static final String PURPOSE_CODE = "purposeCode";
	/**
	 * Its value is "purpose", which does not follow the pattern of the other names. Code reading
	 * it must use this exact value, so refer to the constant rather than retyping the string.
	 */
	public static final String PURPOSE_DESC = "purpose";
	public static final String SOURCE_NARR = "sourceNarr";
	public static final String DENOMINATION_DESC = "denominationDesc";
	public static final String TRA_TYPE = "traType";
	public static final String TRA_DATE = "traDate";
	public static final String INDEX = "index";
	public static final String KYC_LIST = "KYCList";
	public static final String KYC_INFO = "KYCInfo";
	public static final String SEC_CODE_CURR_LIST = "secCodeCurrList";
	public static final String SEC_CODE_REMARK = "secCodeRemark";
	public static final String CARD_ISSUE_DATE = "cardIssueDate";
	public static final String BOUNUS_POINTS = "bounusPoints";
	public static final String REASON_CODE = "reasonCode";

	/**
	 * These are distinct integers, 1 to 3, with OPEN_NEW_ACTIVITY set apart at 10001, so a caller
	 * that gets one of these codes back can tell them apart.
	 */
	public static final int MY_PERMISSIONS_REQUEST_CAMERA = 1;
	public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 2;
	public static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 3;
	public static final int OPEN_NEW_ACTIVITY = 10001;
}

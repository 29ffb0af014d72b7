/*
 * Refreshes the local reference tables from web-service responses by deleting each table's rows
 * and then inserting one row per non-null item. applicationInfoList and applicationInfoListNew
 * write the same five tables (BRANCHS, ATMs, FAQs, BANK_INFO, EXCHANGE_RATE) in the same order and
 * with the same column mapping, differing only in the response type and getters they read.
 * BarnchBank fills BRANCH_BANK, and textTabList fills TEXT_TAB after creating it when it is
 * absent. The rows written here are what ReadFromDB later reads back by column position.
 */
package com.bratavik.mobile.database;

import android.content.ContentValues;
import android.content.Context;

import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.JSONMessageDT;
import com.bratavik.ws.datatransfer.applicationinfo.ApplicationInfoRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;
import com.bratavik.ws.datatransfer.applicationinfo.BankInfoDT;
import com.bratavik.ws.datatransfer.applicationinfo.FAQsDT;
import com.bratavik.ws.datatransfer.branch.BranchDT;
import com.bratavik.ws.datatransfer.branch.BranchRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsRespDT;

public class WriteToDB extends MyDBController {

	/**
	 * Only the instance method textTabList needs an object; the static methods reach the database
	 * through open() alone.
	 */
	public WriteToDB(Context context) {
		super(context);
	}

	/**
	 * Replaces BRANCH_BANK with code and name pairs. The delete runs before the list is read, so
	 * a null list leaves the table empty.
	 */
	public static void BarnchBank(BranchRespDT branchRespDT) {

		open().execSQL("Delete From BRANCH_BANK");
		if (branchRespDT.getBranchDT() != null)
		for (BranchDT branchDT : branchRespDT.getBranchDT()) {
			// Null entries are skipped, so a list of five with one null inserts four rows.
			if (branchDT != null) {

				ContentValues cv = new ContentValues();
				cv.put("BRA_CODE", branchDT.getBranchCode());
				cv.put("BRA_NAME", branchDT.getBranchName());

				open().insert("BRANCH_BANK", null, cv);
			}
		}

	}

	/**
	 * Each table is cleared before its list is checked, so a null or empty list for one section
	 * leaves that table empty while the other sections are still refreshed.
	 */
	public static void applicationInfoList(JSONMessageDT jsonMessageDT) {

		open().execSQL("Delete From BRANCHS");

		if (jsonMessageDT.getBranchDT() != null
				&& jsonMessageDT.getBranchDT().size() > 0) {
			// Written with the full package name because this file also imports the branch
			// package's BranchDT for BarnchBank.
			for (com.bratavik.ws.datatransfer.applicationinfo.BranchDT branch : jsonMessageDT
					.getBranchDT()) {

				if (branch != null) {

					ContentValues cVal = new ContentValues();
					cVal.put("BRA_NAME", branch.getBranchName());
					cVal.put("ADDRESS", branch.getAddress());
					cVal.put("PHONE_NUM", branch.getTelNum());
					cVal.put("WORK_HOURS", branch.getWorkHours());
					// ELITE_CENT is always a single space, whatever the branch data holds;
					// ReadFromDB's getBranchList reads it back into the elite-centre field.
					cVal.put("ELITE_CENT", " ");
					cVal.put("CORP_SERV", branch.getCorporateService());
					cVal.put("LATITUDE", branch.getLatitude());
					cVal.put("LONGITUDE", branch.getLongitude());
					cVal.put("BRA_CODE", branch.getBranchCode());

					open().insert("BRANCHS", null, cVal);
				}
			}
		}

		open().execSQL("Delete From ATMs");

		if (jsonMessageDT.getAtmsDT() != null
				&& jsonMessageDT.getAtmsDT().size() > 0) {
			for (AtmsDT rsb : jsonMessageDT.getAtmsDT()) {

				if (rsb != null) {

					ContentValues cVal = new ContentValues();

					cVal.put("ATM_CODE", rsb.getAtmCode());
					cVal.put("ATM_NAME", rsb.getAtmName());
					cVal.put("ADDRESS", rsb.getAddress());
					cVal.put("LATITUDE", rsb.getLatitude());
					cVal.put("LONGITUDE", rsb.getLongitude());

					cVal.put("STATUS", rsb.getStatus());
					// Null DISP_CURR and ONLINE_DEP values are stored as empty strings, so reads
					// of these two columns get "" instead of null; the other ATM fields are stored
					// as given.
					cVal.put("DISP_CURR",
							rsb.getDispCurr() == null ? "" : rsb.getDispCurr());
					cVal.put("ONLINE_DEP",
							rsb.getOnlineDep() == null ? "" : rsb
									.getOnlineDep());

					open().insert("ATMs", null, cVal);
				}
			}

		}
		open().execSQL("Delete From FAQs");

		if (jsonMessageDT.getfAQsDT() != null
				&& jsonMessageDT.getfAQsDT().size() > 0) {
			for (FAQsDT faqs : jsonMessageDT.getfAQsDT()) {

				if (faqs != null) {

					ContentValues cVal = new ContentValues();

					// Column names must match the FAQs table exactly, including the spelling
					// QUSTION.
					cVal.put("QUSTION", faqs.getQustion());
					cVal.put("ANSWER", faqs.getAnswer());

					open().insert("FAQs", null, cVal);
				}
			}

		}

		open().execSQL("Delete From BANK_INFO");

		if (jsonMessageDT.getBankInfoDT() != null
				&& jsonMessageDT.getBankInfoDT().size() > 0) {

			for (BankInfoDT bankInfo : jsonMessageDT.getBankInfoDT()) {

				if (bankInfo != null) {

					ContentValues cVal = new ContentValues();

					cVal.put("PHONE_NUM", bankInfo.getPhoneNum());
					cVal.put("EMAIL", bankInfo.getEmail());
					cVal.put("URL", bankInfo.getURL());
					cVal.put("INFO", bankInfo.getBankInfo());
					cVal.put("TOLL_FREE", bankInfo.getTollFree());

					open().insert("BANK_INFO", null, cVal);
				}

			}

		}

		open().execSQL("Delete From EXCHANGE_RATE");

		if (jsonMessageDT.getCurrencyDT() != null
				&& jsonMessageDT.getCurrencyDT().size() > 0) {

			for (CurrencyDT currency : jsonMessageDT.getCurrencyDT()) {

				if (currency != null) {

					ContentValues cVal = new ContentValues();

					cVal.put("ALT_CUR_CODE", currency.getAltCurCode());
					cVal.put("CUR_CODE", currency.getCurCode());
					cVal.put("DESCRIPTION", currency.getDescription());
					cVal.put("BUY_RATE", currency.getBuyRate());
					cVal.put("SELL_RATE", currency.getSellRate());
					cVal.put("MID_RATE", currency.getMidRate());
					cVal.put("FIX_RATE", currency.getFixRate());
					cVal.put("BANK_NOTE_BUY_RATE",
							currency.getBankNoteBuyRate());
					cVal.put("BANK_NOTE_SELL_RATE",
							currency.getBankNoteSellRate());

					open().insert("EXCHANGE_RATE", null, cVal);
				}

			}

		}

	}
	
	/**
	 * Performs the same five-table refresh as applicationInfoList, but reads getBranchList,
	 * getAtmList, getFaqList, getBankInfoList and getCurrencyDTList of an ApplicationInfoRespDT.
	 */
	public static void applicationInfoListNew(ApplicationInfoRespDT jsonMessageDT) {

		open().execSQL("Delete From BRANCHS");

		if (jsonMessageDT.getBranchList() != null
				&& jsonMessageDT.getBranchList().size() > 0) {
			for (com.bratavik.ws.datatransfer.applicationinfo.BranchDT branch : jsonMessageDT
					.getBranchList()) {

				if (branch != null) {

					ContentValues cVal = new ContentValues();
					cVal.put("BRA_NAME", branch.getBranchName());
					cVal.put("ADDRESS", branch.getAddress());
					cVal.put("PHONE_NUM", branch.getTelNum());
					cVal.put("WORK_HOURS", branch.getWorkHours());
					cVal.put("ELITE_CENT", " ");
					cVal.put("CORP_SERV", branch.getCorporateService());
					cVal.put("LATITUDE", branch.getLatitude());
					cVal.put("LONGITUDE", branch.getLongitude());
					cVal.put("BRA_CODE", branch.getBranchCode());

					open().insert("BRANCHS", null, cVal);
				}
			}
		}

		open().execSQL("Delete From ATMs");

		if (jsonMessageDT.getAtmList() != null
				&& jsonMessageDT.getAtmList().size() > 0) {
			for (AtmsDT rsb : jsonMessageDT.getAtmList()) {

				if (rsb != null) {

					ContentValues cVal = new ContentValues();

					cVal.put("ATM_CODE", rsb.getAtmCode());
					cVal.put("ATM_NAME", rsb.getAtmName());
					cVal.put("ADDRESS", rsb.getAddress());
					cVal.put("LATITUDE", rsb.getLatitude());
					cVal.put("LONGITUDE", rsb.getLongitude());

					cVal.put("STATUS", rsb.getStatus());
					cVal.put("DISP_CURR",
							rsb.getDispCurr() == null ? "" : rsb.getDispCurr());
					cVal.put("ONLINE_DEP",
							rsb.getOnlineDep() == null ? "" : rsb
									.getOnlineDep());

					open().insert("ATMs", null, cVal);
				}
			}

		}
		open().execSQL("Delete From FAQs");

		if (jsonMessageDT.getFaqList() != null
				&& jsonMessageDT.getFaqList().size() > 0) {
			for (FAQsDT faqs : jsonMessageDT.getFaqList()) {

				if (faqs != null) {

					ContentValues cVal = new ContentValues();

					cVal.put("QUSTION", faqs.getQustion());
					cVal.put("ANSWER", faqs.getAnswer());

					open().insert("FAQs", null, cVal);
				}
			}

		}

		open().execSQL("Delete From BANK_INFO");

		if (jsonMessageDT.getBankInfoList() != null
				&& jsonMessageDT.getBankInfoList().size() > 0) {

			for (BankInfoDT bankInfo : jsonMessageDT.getBankInfoList()) {

				if (bankInfo != null) {

					ContentValues cVal = new ContentValues();

					cVal.put("PHONE_NUM", bankInfo.getPhoneNum());
					cVal.put("EMAIL", bankInfo.getEmail());
					cVal.put("URL", bankInfo.getURL());
					cVal.put("INFO", bankInfo.getBankInfo());
					cVal.put("TOLL_FREE", bankInfo.getTollFree());

					open().insert("BANK_INFO", null, cVal);
				}

			}

		}

		open().execSQL("Delete From EXCHANGE_RATE");

		if (jsonMessageDT.getCurrencyDTList() != null
				&& jsonMessageDT.getCurrencyDTList().size() > 0) {

			for (CurrencyDT currency : jsonMessageDT.getCurrencyDTList()) {

				if (currency != null) {

					ContentValues cVal = new ContentValues();

					cVal.put("ALT_CUR_CODE", currency.getAltCurCode());
					cVal.put("CUR_CODE", currency.getCurCode());
					cVal.put("DESCRIPTION", currency.getDescription());
					cVal.put("BUY_RATE", currency.getBuyRate());
					cVal.put("SELL_RATE", currency.getSellRate());
					cVal.put("MID_RATE", currency.getMidRate());
					cVal.put("FIX_RATE", currency.getFixRate());
					cVal.put("BANK_NOTE_BUY_RATE",
							currency.getBankNoteBuyRate());
					cVal.put("BANK_NOTE_SELL_RATE",
							currency.getBankNoteSellRate());

					open().insert("EXCHANGE_RATE", null, cVal);
				}

			}

		}

	}

	/**
	 * Unlike the other writers this is an instance method, and it creates TEXT_TAB before clearing
	 * it, so a first run on a fresh database has a table to delete from and insert into. The five
	 * columns declared here fix the positions ReadFromDB uses: TAB_ID at 1, TAB_ENT at 2, DESC at
	 * 3, CUR_CODE at 4.
	 */
	public void textTabList(TextTabAllParamsRespDT textTabAllParamsRespDt) {

        // The backquotes let the SQL keyword DESC serve as a column name.
        open().execSQL(
                "create table if not exists TEXT_TAB ( `_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `TAB_ID` TEXT, `TAB_ENT` TEXT, `DESC` TEXT, `CUR_CODE` TEXT ) ");
        open().execSQL("Delete From " + "TEXT_TAB");

        // A null response list leaves TEXT_TAB empty.
        if (textTabAllParamsRespDt.getTextTabAllParamsDt() != null)
        for (TextTabAllParamsDT textTabAllParamsDt : textTabAllParamsRespDt.getTextTabAllParamsDt()) {

            // Null entries are skipped; every other entry is inserted as given, null fields
            // included.
            if (textTabAllParamsDt != null) {

                ContentValues cVal = new ContentValues();

                cVal.put("TAB_ID", textTabAllParamsDt.getTabId());
                cVal.put("TAB_ENT", textTabAllParamsDt.getTabEnt());
                cVal.put("DESC", textTabAllParamsDt.getDescription());
                cVal.put("CUR_CODE", textTabAllParamsDt.getCurrencyCode());

                open().insert("TEXT_TAB", null, cVal);
            }
        }
    }


}

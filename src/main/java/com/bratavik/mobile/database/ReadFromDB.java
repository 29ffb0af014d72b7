/*
 * Loads cached reference data (ATMs, branches, bank contact info, exchange rates, a branch code
 * list, FAQs and TEXT_TAB entries) from the local SQLite store into transfer objects. Every method
 * follows one pattern: run a query on the handle from open(), walk the cursor row by row, fill one
 * object per row from fixed column positions, close the handle, and close the cursor in finally.
 * Columns are read by index from SELECT *, so each mapping depends on the table's declared column
 * order. On an exception inside the loop the error is logged and the rows read so far are
 * returned.
 */
package com.bratavik.mobile.database;

import android.database.Cursor;
import android.util.Log;

import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;
import com.bratavik.ws.datatransfer.applicationinfo.BankInfoDT;
import com.bratavik.ws.datatransfer.applicationinfo.BranchDT;
import com.bratavik.ws.datatransfer.applicationinfo.FAQsDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;

public class ReadFromDB extends MyDBController {

	/**
	 * Passes a null context to the parent; the methods here are static and reach the database only
	 * through open().
	 */
	protected ReadFromDB() {
		super(null);
	}



	public static ArrayList<AtmsDT> getATMList() {
		String query = "SELECT * FROM ATMs ";

		// The query runs before the try block, so an exception here reaches the caller instead of
		// being logged, and no list is returned.
		Cursor cursor = open().rawQuery(query, null);

		ArrayList<AtmsDT> atmDtList = null;

		try {

			atmDtList = new ArrayList<AtmsDT>();

			// moveToNext returns false at once on an empty table, so an empty result yields an
			// empty list rather than null.
			while (cursor.moveToNext()) {

				AtmsDT rsbDTobj = new AtmsDT(

				);

				// Positions 0 to 7 are read in the same order as the setters below, so a change to
				// the ATMs column order shifts every field by the same amount.
				rsbDTobj.setAtmCode(cursor.getString(0));
				rsbDTobj.setAtmName(cursor.getString(1));
				rsbDTobj.setAddress(cursor.getString(2));
				rsbDTobj.setLatitude(cursor.getString(3));
				rsbDTobj.setLongitude(cursor.getString(4));
				rsbDTobj.setStatus(cursor.getString(5));
				rsbDTobj.setDispCurr(cursor.getString(6));
				rsbDTobj.setOnlineDep(cursor.getString(7));

				atmDtList.add(rsbDTobj);
			}

			// Closes the handle from open() before the cursor is closed in finally; this line is
			// skipped when the loop throws.
			open().close();

		} catch (Exception e) {
			// The list created above is still returned, holding only the rows added before the
			// failure.
			e.printStackTrace();
			Log.e("Error ....", "Exception Error .....................");
		} finally {
			// The check keeps the cursor from being closed a second time.
			if (!cursor.isClosed()) {
				cursor.close();
			}
		}
		return atmDtList;
	}

	public static ArrayList<BranchDT> getBranchList() {
		String query = "SELECT * FROM BRANCHS";

		Cursor cursor = open().rawQuery(query, null);

		ArrayList<BranchDT> brachDtList = null;

		try {

			brachDtList = new ArrayList<BranchDT>();

			while (cursor.moveToNext()) {

				BranchDT rsbDTobj = new BranchDT(

				);

				// Nine columns are read, positions 0 to 8; the elite-centre field gets whatever
				// WriteToDB stored in ELITE_CENT, which is always a single space.
				rsbDTobj.setBranchCode( cursor.getString(0));
				rsbDTobj.setBranchName(cursor.getString(1));
				rsbDTobj.setAddress(cursor.getString(2));
				rsbDTobj.setTelNum(cursor.getString(3));
				rsbDTobj.setWorkHours(cursor.getString(4));
				rsbDTobj.setLatitude(cursor.getString(5));
				rsbDTobj.setLongitude(cursor.getString(6));
				rsbDTobj.setEliteCenter(cursor.getString(7));
				rsbDTobj.setCorporateService(cursor.getString(8));

				brachDtList.add(rsbDTobj);
			}

			open().close();

		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Error ....", "Exception Error .....................");
		} finally {
			if (!cursor.isClosed()) {
				cursor.close();
			}
		}
		return brachDtList;
	}

	public static ArrayList<BankInfoDT> getBankInfo() {
		String query = "SELECT * FROM BANK_INFO";

		Cursor cursor = open().rawQuery(query, null);

		ArrayList<BankInfoDT> bankInfoDt = null;

		try {

			bankInfoDt = new ArrayList<BankInfoDT>();

			while (cursor.moveToNext()) {

				BankInfoDT rsbDTobj = new BankInfoDT(

				);

				// Position 0 is skipped, so the five fields come from positions 1 to 5.
				rsbDTobj.setPhoneNum(cursor.getString(1));
				rsbDTobj.setEmail(cursor.getString(2));
				rsbDTobj.setURL(cursor.getString(3));
				rsbDTobj.setBankInfo(cursor.getString(4));
				rsbDTobj.setTollFree(cursor.getString(5));

				bankInfoDt.add(rsbDTobj);
			}

			open().close();

		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Error ....", "Exception Error .....................");
		} finally {
			if (!cursor.isClosed()) {
				cursor.close();
			}
		}
		return bankInfoDt;
	}

	public static ArrayList<CurrencyDT> getExchangeRate() {
		String query = "SELECT * FROM EXCHANGE_RATE";

		Cursor cursor = open().rawQuery(query, null);

		ArrayList<CurrencyDT> currencyDt = null;

		try {

			currencyDt = new ArrayList<CurrencyDT>();

			while (cursor.moveToNext()) {

				CurrencyDT cDT = new CurrencyDT(

				);

				// Position 0 is skipped here too, and the nine currency fields come from positions
				// 1 to 9.
				cDT.setAltCurCode(cursor.getString(1));
				cDT.setCurCode(cursor.getString(2));
				cDT.setDescription(cursor.getString(3));
				cDT.setBuyRate(cursor.getString(4));
				cDT.setSellRate(cursor.getString(5));
				cDT.setMidRate(cursor.getString(6));
				cDT.setFixRate(cursor.getString(7));
				cDT.setBankNoteBuyRate(cursor.getString(8));
				cDT.setBankNoteSellRate(cursor.getString(9));

				currencyDt.add(cDT);
			}

			open().close();

		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Error ....", "Exception Error .....................");
		} finally {
			if (!cursor.isClosed()) {
				cursor.close();
			}
		}
		return currencyDt;
	}

	/**
	 * Returns the applicationinfo BranchDT with only code and name set, taken from positions 1 and
	 * 2, while WriteToDB fills BRANCH_BANK from the branch package's BranchDT.
	 */
	public static ArrayList<BranchDT> getBranchBank() {
		String query = "SELECT * FROM BRANCH_BANK";

		Cursor cursor = open().rawQuery(query, null);

		ArrayList<BranchDT> branchBankList = null;

		try {

			branchBankList = new ArrayList<BranchDT>();

			while (cursor.moveToNext()) {

				BranchDT branchDT = new BranchDT();

				branchDT.setBranchCode(cursor.getString(1));
				branchDT.setBranchName(cursor.getString(2));

				branchBankList.add(branchDT);
			}

			open().close();

		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Error ....", "Exception Error .....................");
		} finally {
			if (!cursor.isClosed()) {
				cursor.close();
			}
		}
		return branchBankList;
	}

	public static ArrayList<FAQsDT> getFAQsList() {
		String query = "SELECT * FROM  FAQs; ";

		Cursor cursor = open().rawQuery(query, null);

		ArrayList<FAQsDT> faqsDTList = null;

		try {

			faqsDTList = new ArrayList<>();

			while (cursor.moveToNext()) {

				FAQsDT faqsDT = new FAQsDT();

				// Question and answer come from positions 1 and 2; position 0 is not read.
				faqsDT.setQustion(cursor.getString(1));
				faqsDT.setAnswer(cursor.getString(2));

				faqsDTList.add(faqsDT);
			}

			open().close();

		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Error ....", "Exception Error .....................");
		} finally {
			if (!cursor.isClosed()) {
				cursor.close();
			}
		}
		return faqsDTList;
	}

	/**
	 * Returns TEXT_TAB rows whose tab_id equals tab. The value is bound as a parameter, so quotes
	 * in it need no escaping; a null tab becomes the string "null" through String.valueOf and
	 * matches only rows holding that text.
	 */
	public static ArrayList<TextTabAllParamsDT> getTextTabList(String tab) {
        String query = "SELECT * FROM " + " TEXT_TAB " + " where tab_id = ?"
                       + " ORDER BY DESC  ";

        Cursor cursor = open().rawQuery(query, new String[] { String.valueOf(tab) });

        ArrayList<TextTabAllParamsDT> list = null;

        try {

            list = new ArrayList<>();

            while (cursor.moveToNext()) {

                TextTabAllParamsDT textTabAllParamsDT = new TextTabAllParamsDT();

                // Positions 1 to 3 are TAB_ID, TAB_ENT and DESC in the schema WriteToDB creates;
                // CUR_CODE at position 4 is not read here, unlike the overloads below.
                textTabAllParamsDT.setTabId(cursor.getString(1));
                textTabAllParamsDT.setTabEnt(cursor.getString(2));
                textTabAllParamsDT.setDescription(cursor.getString(3));

                list.add(textTabAllParamsDT);
            }

            open().close();

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Error ....", "Exception Error .....................");
        } finally {
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return list;
    }

	/**
	 * Uses the same query as the one-argument overload, but the list starts with an entry whose
	 * only field is description, followed by one entry per row with CUR_CODE also set. For three
	 * matching rows the list has four entries, the first holding just the description.
	 */
	public static ArrayList<TextTabAllParamsDT> getTextTabList(String tab, String description) {
        String query = "SELECT * FROM " + " TEXT_TAB " + " where tab_id = ?"
                       + " ORDER BY DESC  ";

        Cursor cursor = open().rawQuery(query, new String[] { String.valueOf(tab) });

        ArrayList<TextTabAllParamsDT> list = null;

        TextTabAllParamsDT textTabAllParamsDT = new TextTabAllParamsDT();

        try {

            list = new ArrayList<>();

            // first entry carries only the given description
            textTabAllParamsDT.setDescription(description);
            list.add(textTabAllParamsDT);
            while (cursor.moveToNext()) {

                TextTabAllParamsDT textTabAllParamsDT2 = new TextTabAllParamsDT();

                textTabAllParamsDT2.setTabId(cursor.getString(1));
                textTabAllParamsDT2.setTabEnt(cursor.getString(2));
                textTabAllParamsDT2.setDescription(cursor.getString(3));
                textTabAllParamsDT2.setCurrencyCode(cursor.getString(4));

                list.add(textTabAllParamsDT2);
            }

            open().close();

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Error ....", "Exception Error .....................");
        } finally {
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return list;
    }

	/**
	 * Filters on both tab_id and the DESC column, binding tab and description as parameters, and
	 * adds no leading description entry. Errors here are only printed, not sent to Log.
	 */
	public static ArrayList<TextTabAllParamsDT> getTextTabList2(String tab, String description) {
        String query = "SELECT * FROM " + " TEXT_TAB " + " where tab_id = ? AND DESC = ?";

        Cursor cursor = open().rawQuery(query,
                new String[] { String.valueOf(tab), String.valueOf(description) });

        ArrayList<TextTabAllParamsDT> list = null;

        try {

            list = new ArrayList<>();

            while (cursor.moveToNext()) {

                TextTabAllParamsDT textTabAllParamsDT2 = new TextTabAllParamsDT();

                textTabAllParamsDT2.setTabId(cursor.getString(1));
                textTabAllParamsDT2.setTabEnt(cursor.getString(2));
                textTabAllParamsDT2.setDescription(cursor.getString(3));
                textTabAllParamsDT2.setCurrencyCode(cursor.getString(4));

                list.add(textTabAllParamsDT2);
            }

            open().close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return list;
    }

	/**
	 * Filters on tab_id and TAB_ENT together, with both values bound as parameters; each returned
	 * entry carries all four text columns, including CUR_CODE.
	 */
	public static ArrayList<TextTabAllParamsDT> getTextTabList3(String tabId, String tabENT) {
        String query = "SELECT * FROM " + " TEXT_TAB " + " where tab_id = ? AND TAB_ENT = ?";

        Cursor cursor = open().rawQuery(query,
                new String[] { String.valueOf(tabId), String.valueOf(tabENT) });

        ArrayList<TextTabAllParamsDT> list = null;

        try {

            list = new ArrayList<>();

            while (cursor.moveToNext()) {

                TextTabAllParamsDT textTabAllParamsDT2 = new TextTabAllParamsDT();

                textTabAllParamsDT2.setTabId(cursor.getString(1));
                textTabAllParamsDT2.setTabEnt(cursor.getString(2));
                textTabAllParamsDT2.setDescription(cursor.getString(3));
                textTabAllParamsDT2.setCurrencyCode(cursor.getString(4));

                list.add(textTabAllParamsDT2);
            }

            open().close();

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Error ....", "Exception Error .....................");
        } finally {
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return list;
    }

}

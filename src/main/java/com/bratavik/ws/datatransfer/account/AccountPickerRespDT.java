/*
 * Response carrying a list of account picker records next to the inherited error code and message.
 * The list is created on first access, so addAccountPicker or getAccountPickerList works on a new
 * instance without setup, while toString reads the field and prints null until then.
 */
package com.bratavik.ws.datatransfer.account;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountPickerRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 6478922599037473159L;

	private List<AccountPickerDT> accountPickerDt;

	public void addAccountPicker(AccountPickerDT accPicker) {
		getAccountPickerList().add(accPicker);
	}

	public List<AccountPickerDT> getAccountPickerList() {
		if (accountPickerDt == null)
			accountPickerDt = new ArrayList<AccountPickerDT>();
		return accountPickerDt;
	}

	@Override
	public String toString() {
		return "AccountPickerRespDT [accountPickerDt=" + accountPickerDt + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}

package com.bratavik.ws.datatransfer.currency;

import java.io.Serializable;

/**
 * One saving account rate line: the account type, the upper bound of its balance band and the
 * interest rate, all Strings as the server formats them.
 */
public class AccountRateDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String ledDesc;
	private String bandUpperVal;
	private String intrestRate;

	public String getBandUpperVal() {
		return bandUpperVal;
	}

	public String getIntrestRate() {
		return intrestRate;
	}

	public String getLedDesc() {
		return ledDesc;
	}

	@Override
	public String toString() {
		return "AccountRateDT [ledDesc=" + ledDesc + ", bandUpperVal=" + bandUpperVal + ", intrestRate="
				+ intrestRate + "]";
	}

}

/*
 * One entry in a bill-pay list: an id, accountNikName and account number held as strings. It is
 * Serializable so it can travel inside a response such as BillPayRespDT's billPayList.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import java.io.Serializable;

public class BillPayDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String accountNikName;
	private String accountNo;

	public String getAccountNikName() {
		return accountNikName;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getId() {
		return id;
	}

	public void setAccountNikName(String accountNikName) {
		this.accountNikName = accountNikName;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		// Lists only these three fields, since the class extends nothing that holds state.
		return "BillPayDT [id=" + id + ", accountNikName=" + accountNikName + ", accountNo=" + accountNo + "]";
	}

}

package com.bratavik.efawatercom.datatransfer;

import java.io.Serializable;

/**
 * One eFawateercom biller or category: its code and its description.
 */
public class MyWcEnum implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String desc;

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	@Override
	public String toString() {
		return "MyWcEnum [code=" + code + ", desc=" + desc + "]";
	}

}

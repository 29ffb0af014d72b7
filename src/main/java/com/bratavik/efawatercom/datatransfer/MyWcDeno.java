package com.bratavik.efawatercom.datatransfer;

import java.io.Serializable;

/**
 * One denomination of a prepaid service: its code and its description.
 */
public class MyWcDeno implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String desc;

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	@Override
	public String toString() {
		return "MyWcDeno [code=" + code + ", desc=" + desc + "]";
	}

}

/*
 * Holds string values under a title and subtitle; the constructor leaves rows unset.
 */
package com.bratavik.mobile.home.account;

import java.util.List;

public class Group {

	List<String[]> rows;
	String[] values;
	String title;
	String subtitle;

	public Group(String[] values, String title, String subtitle) {
		super();
		this.values = values;
		this.title = title;
		this.subtitle = subtitle;
	}

}

/*
 * Holds a company name, image and URL as strings, each starting empty rather than null, with plain
 * getters and setters.
 */
package com.bratavik.mobile.home.account;

public class ListModel {
	private String	CompanyName	= "";
	private String	Image		= "";
	private String	Url			= "";

	public ListModel() {
		super();
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public String getImage() {
		return Image;
	}

	public String getUrl() {
		return Url;
	}

	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}

	public void setImage(String image) {
		Image = image;
	}

	public void setUrl(String url) {
		Url = url;
	}

}

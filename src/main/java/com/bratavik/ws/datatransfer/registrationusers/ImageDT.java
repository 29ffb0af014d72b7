/*
 * Serializable description of one image: an ID, a description and a location string, each stored
 * and returned unchanged. RegistrationStepTwoRespDT holds a list of these.
 */
package com.bratavik.ws.datatransfer.registrationusers;

import java.io.Serializable;

public class ImageDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String imgID;
	private String imgDescription;
	private String imgLocation;

	public String getImgDescription() {
		return imgDescription;
	}

	public String getImgID() {
		return imgID;
	}

	public String getImgLocation() {
		return imgLocation;
	}

	public void setImgDescription(String imgDescription) {
		this.imgDescription = imgDescription;
	}

	public void setImgID(String imgID) {
		this.imgID = imgID;
	}

	public void setImgLocation(String imgLocation) {
		this.imgLocation = imgLocation;
	}

	/**
	 * Lists the fields in a different order from their declaration; null values print as null.
	 */
	@Override
	public String toString() {
		return "ImageDT [imgDescription=" + imgDescription + ", imgID=" + imgID + ", imgLocation=" + imgLocation + "]";
	}

}

/*
 * Response to the second registration step: image location, imgVerf, textVerf, a list of ImageDT
 * entries, five tip strings and textInfo, plus the inherited error fields. The images list is
 * built lazily and filled one entry at a time through addImages.
 */
package com.bratavik.ws.datatransfer.registrationusers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class RegistrationStepTwoRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private String imgLocation;
	private String imgVerf;
	private String textVerf;
	/**
	 * There is no setter; access goes through getImages, so callers never see this list as null.
	 */
	private List<ImageDT> images;
	private String tip1;
	private String tip2;
	private String tip3;
	private String tip4;
	private String tip5;
	private String textInfo;

	/**
	 * Appends to the list returned by getImages, creating the list first if needed; duplicate and
	 * null entries are accepted.
	 */
	public void addImages(ImageDT images) {
		this.getImages().add(images);
	}

	/**
	 * Returns the live list, so callers may also add or remove entries directly.
	 */
	public List<ImageDT> getImages() {
		if (images == null) {
			images = new ArrayList<ImageDT>();
		}
		return images;
	}

	public String getImgLocation() {
		return imgLocation;
	}

	public String getImgVerf() {
		return imgVerf;
	}

	public String getTextInfo() {
		return textInfo;
	}

	public String getTextVerf() {
		return textVerf;
	}

	public String getTip1() {
		return tip1;
	}

	public String getTip2() {
		return tip2;
	}

	public String getTip3() {
		return tip3;
	}

	public String getTip4() {
		return tip4;
	}

	public String getTip5() {
		return tip5;
	}

	public void setImgLocation(String imgLocation) {
		this.imgLocation = imgLocation;
	}

	public void setImgVerf(String imgVerf) {
		this.imgVerf = imgVerf;
	}

	public void setTextInfo(String textInfo) {
		this.textInfo = textInfo;
	}

	public void setTextVerf(String textVerf) {
		this.textVerf = textVerf;
	}

	public void setTip1(String tip1) {
		this.tip1 = tip1;
	}

	public void setTip2(String tip2) {
		this.tip2 = tip2;
	}

	public void setTip3(String tip3) {
		this.tip3 = tip3;
	}

	public void setTip4(String tip4) {
		this.tip4 = tip4;
	}

	public void setTip5(String tip5) {
		this.tip5 = tip5;
	}

	/**
	 * Prints images through the field, so it shows null when the list was never requested, and
	 * writes fixed text in place of the textInfo value.
	 */
	@Override
	public String toString() {
		return "RegistrationStepTwoRespDT [imgLocation=" + imgLocation + ", imgVerf=" + imgVerf + ", textVerf="
				+ textVerf + ", images=" + images + ", tip1=" + tip1 + ", tip2=" + tip2 + ", tip3=" + tip3 + ", tip4="
				+ tip4 + ", tip5=" + tip5 + ", textInfo=textInfo ....... , getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}

/*
 * Response extending ResponseCommonDT that carries six lists of TextTabDT, one list of BranchDT,
 * and a country code and description. Every list getter creates an empty ArrayList when its field
 * is null, so callers can read or add without a null check. The setters store whatever list is
 * passed.
 */
package com.bratavik.ws.datatransfer.ocr;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.branch.BranchDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.ArrayList;
import java.util.List;

public class OCRListsRespDT extends ResponseCommonDT {

	
	private static final long serialVersionUID = 1L;
	/**
	 * A setter given null clears that list; the next getter call then replaces it with a new empty
	 * list, so the getters never return null.
	 */
	private List<TextTabDT> countriesList, titleList, stateList, provinceList, districtList, profsList;
	private String countryCode, countryDesc;
	private List<BranchDT> branchDT;
	
	public OCRListsRespDT() {
		super();
	}

	/**
	 * Adds through getBranchDT, so the first call creates the list; there is no setter for
	 * branchDT, so this method and the getter are the only ways to fill it.
	 */
	public void addBranchDT(BranchDT branchDT) {
		getBranchDT().add(branchDT);
	}
	
	public List<BranchDT> getBranchDT() {
		if (branchDT == null) {
			branchDT = new ArrayList<>();
		}
		return branchDT;
	}
	
	
	/**
	 * A list passed to setCountriesList is later returned as the same object, so changes made
	 * through either reference show up in the other.
	 */
	public List<TextTabDT> getCountriesList() {
		if (countriesList == null) {
			countriesList = new ArrayList<TextTabDT>();
		}
		return countriesList;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getCountryDesc() {
		return countryDesc;
	}

	public List<TextTabDT> getDistrictList() {
		if (districtList == null) {
			districtList = new ArrayList<TextTabDT>();
		}
		return districtList;
	}

	
	public List<TextTabDT> getProfsList() {
		if (profsList == null) {
			profsList = new ArrayList<TextTabDT>();
		}
		return profsList;
	}

	public List<TextTabDT> getProvinceList() {
		if (provinceList == null) {
			provinceList = new ArrayList<TextTabDT>();
		}
		return provinceList;
	}

	public List<TextTabDT> getStateList() {
		if (stateList == null) {
			stateList = new ArrayList<TextTabDT>();
		}
		return stateList;
	}

	public List<TextTabDT> getTitleList() {
		if (titleList == null) {
			titleList = new ArrayList<TextTabDT>();
		}
		return titleList;
	}

	public void setCountriesList(List<TextTabDT> countriesList) {
		this.countriesList = countriesList;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setCountryDesc(String countryDesc) {
		this.countryDesc = countryDesc;
	}

	public void setDistrictList(List<TextTabDT> districtList) {
		this.districtList = districtList;
	}

	public void setProfsList(List<TextTabDT> profsList) {
		this.profsList = profsList;
	}

	public void setProvinceList(List<TextTabDT> provinceList) {
		this.provinceList = provinceList;
	}

	public void setStateList(List<TextTabDT> stateList) {
		this.stateList = stateList;
	}

	public void setTitleList(List<TextTabDT> titleList) {
		this.titleList = titleList;
	}

	/**
	 * The fields are read directly rather than through the getters, so a list that was never
	 * touched prints as null rather than [].
	 */
	@Override
	public String toString() {
		return "OCRListsRespDT [countriesList=" + countriesList + ", titleList=" + titleList + ", stateList="
				+ stateList + ", provinceList=" + provinceList + ", districtList=" + districtList + ", profsList="
				+ profsList + ", countryCode=" + countryCode + ", countryDesc=" + countryDesc + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}
	

}

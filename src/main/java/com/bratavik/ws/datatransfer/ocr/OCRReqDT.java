/*
 * Request that adds a large set of customer fields to those of RequestCommonDT: names in two
 * parallel sets, identity and birth details, nationality and residence, profession and flags,
 * address parts, and branch, teller and language values. Every field is a String with a plain
 * getter and setter, so no value is parsed, trimmed, validated or defaulted, and null passes
 * through unchanged. toString writes every field in declaration order and then appends the
 * superclass's string.
 */
package com.bratavik.ws.datatransfer.ocr;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class OCRReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	/**
	 * Forty-one fields are declared in one statement; a field added here also needs its own
	 * getter, its own setter and an entry in toString, since none of these are generated.
	 */
	private String branchCode, langInd, firstName, fathersName, grandFathersName, lastName, othFirstName,
			othFathersName, othGrandFathersName, othLastName, nationalNumber, gender, dateOfBirth, birthPlace,
			mothersName, idExpiryDate, idNum, mobileNumber, email, nationality, resCountry, secNationality,
			politicalPerson, profession, externalTransfer, state, province, district, town, streetName, nearestLandmark,
			branch, title, addressLineOne, addressLineTwo, tellerId, idType, regNum, cityLocationCode, residenceFlag,
			idExistFlag;

	/**
	 * The accessors follow the JavaBeans getX and setX pattern, so each field forms a read-write
	 * property named after the field.
	 */
	public String getAddressLineOne() {
		return addressLineOne;
	}

	public String getAddressLineTwo() {
		return addressLineTwo;
	}

	public String getBirthPlace() {
		return birthPlace;
	}

	/**
	 * branch and branchCode are independent fields; setting one never updates the other, so a
	 * caller filling both must keep them consistent.
	 */
	public String getBranch() {
		return branch;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCityLocationCode() {
		return cityLocationCode;
	}

	/**
	 * dateOfBirth is returned exactly as set, with no date parsing, and the same holds for
	 * idExpiryDate, so the expected format is whatever producer and consumer agree on.
	 */
	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public String getDistrict() {
		return district;
	}

	public String getEmail() {
		return email;
	}

	public String getExternalTransfer() {
		return externalTransfer;
	}

	public String getFathersName() {
		return fathersName;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getGender() {
		return gender;
	}

	public String getGrandFathersName() {
		return grandFathersName;
	}

	/**
	 * idExistFlag, like residenceFlag and politicalPerson, is a string rather than a boolean, so
	 * any text, an empty string or null all pass through, and callers must compare text.
	 */
	public String getIdExistFlag() {
		return idExistFlag;
	}

	public String getIdExpiryDate() {
		return idExpiryDate;
	}

	/**
	 * idNum, nationalNumber and regNum are three separate fields with no link between them.
	 */
	public String getIdNum() {
		return idNum;
	}

	/**
	 * idType is stored independently of idNum; nothing here checks that the number matches the
	 * type.
	 */
	public String getIdType() {
		return idType;
	}

	/**
	 * langInd is plain text; no set of allowed values is enforced here.
	 */
	public String getLangInd() {
		return langInd;
	}

	public String getLastName() {
		return lastName;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getMothersName() {
		return mothersName;
	}

	public String getNationalNumber() {
		return nationalNumber;
	}

	public String getNationality() {
		return nationality;
	}

	public String getNearestLandmark() {
		return nearestLandmark;
	}

	public String getOthFathersName() {
		return othFathersName;
	}

	/**
	 * The four oth-prefixed name fields parallel firstName, fathersName, grandFathersName and
	 * lastName but are stored separately, so filling one set never fills the other.
	 */
	public String getOthFirstName() {
		return othFirstName;
	}

	public String getOthGrandFathersName() {
		return othGrandFathersName;
	}

	public String getOthLastName() {
		return othLastName;
	}

	public String getPoliticalPerson() {
		return politicalPerson;
	}

	public String getProfession() {
		return profession;
	}

	public String getProvince() {
		return province;
	}

	public String getRegNum() {
		return regNum;
	}

	/**
	 * resCountry, nationality and secNationality are separate strings with no cross-check, so
	 * secNationality may even equal nationality.
	 */
	public String getResCountry() {
		return resCountry;
	}

	public String getResidenceFlag() {
		return residenceFlag;
	}

	public String getSecNationality() {
		return secNationality;
	}

	/**
	 * state, province, district and town are separate address parts with no hierarchy check here,
	 * as are cityLocationCode and the two address lines.
	 */
	public String getState() {
		return state;
	}

	public String getStreetName() {
		return streetName;
	}

	/**
	 * tellerId is held like any other field; nothing here ties it to branch or branchCode.
	 */
	public String getTellerId() {
		return tellerId;
	}

	public String getTitle() {
		return title;
	}

	public String getTown() {
		return town;
	}

	public void setAddressLineOne(String addressLineOne) {
		this.addressLineOne = addressLineOne;
	}

	public void setAddressLineTwo(String addressLineTwo) {
		this.addressLineTwo = addressLineTwo;
	}

	public void setBirthPlace(String birthPlace) {
		this.birthPlace = birthPlace;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCityLocationCode(String cityLocationCode) {
		this.cityLocationCode = cityLocationCode;
	}

	/**
	 * The parameter name differs from the field, but the value is stored in dateOfBirth.
	 */
	public void setDateOfBirth(String dateOfBrith) {
		this.dateOfBirth = dateOfBrith;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * externalTransfer is stored as given; no check ties it to any other field.
	 */
	public void setExternalTransfer(String externalTransfer) {
		this.externalTransfer = externalTransfer;
	}

	public void setFathersName(String fathersName) {
		this.fathersName = fathersName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setGrandFathersName(String grandFathersName) {
		this.grandFathersName = grandFathersName;
	}

	public void setIdExistFlag(String idExistFlag) {
		this.idExistFlag = idExistFlag;
	}

	public void setIdExpiryDate(String idExpiryDate) {
		this.idExpiryDate = idExpiryDate;
	}

	public void setIdNum(String idNum) {
		this.idNum = idNum;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public void setLangInd(String langInd) {
		this.langInd = langInd;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setMothersName(String mothersName) {
		this.mothersName = mothersName;
	}

	public void setNationalNumber(String nationalNumber) {
		this.nationalNumber = nationalNumber;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setNearestLandmark(String nearestLandmark) {
		this.nearestLandmark = nearestLandmark;
	}

	public void setOthFathersName(String othFathersName) {
		this.othFathersName = othFathersName;
	}

	public void setOthFirstName(String othFirstName) {
		this.othFirstName = othFirstName;
	}

	public void setOthGrandFathersName(String othGrandFathersName) {
		this.othGrandFathersName = othGrandFathersName;
	}

	public void setOthLastName(String othLastName) {
		this.othLastName = othLastName;
	}

	/**
	 * Any string, including null, replaces the previous value; there is no reset to a default.
	 */
	public void setPoliticalPerson(String politicalPerson) {
		this.politicalPerson = politicalPerson;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setRegNum(String regNum) {
		this.regNum = regNum;
	}

	public void setResCountry(String resCountry) {
		this.resCountry = resCountry;
	}

	public void setResidenceFlag(String residenceFlag) {
		this.residenceFlag = residenceFlag;
	}

	public void setSecNationality(String secNationality) {
		this.secNationality = secNationality;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public void setTellerId(String tellerId) {
		this.tellerId = tellerId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTown(String town) {
		this.town = town;
	}

	/**
	 * The result contains every field value, including names, identity numbers, dates, mobile
	 * number and email, followed by RequestCommonDT's toString in the toString() entry.
	 */
	@Override
	public String toString() {
		return "OCRReqDT [branchCode=" + branchCode + ", langInd=" + langInd + ", firstName=" + firstName
				+ ", fathersName=" + fathersName + ", grandFathersName=" + grandFathersName + ", lastName=" + lastName
				+ ", othFirstName=" + othFirstName + ", othFathersName=" + othFathersName + ", othGrandFathersName="
				+ othGrandFathersName + ", othLastName=" + othLastName + ", nationalNumber=" + nationalNumber
				+ ", gender=" + gender + ", dateOfBirth=" + dateOfBirth + ", birthPlace=" + birthPlace
				+ ", mothersName=" + mothersName + ", idExpiryDate=" + idExpiryDate + ", idNum=" + idNum
				+ ", mobileNumber=" + mobileNumber + ", email=" + email + ", nationality=" + nationality
				+ ", resCountry=" + resCountry + ", secNationality=" + secNationality + ", politicalPerson="
				+ politicalPerson + ", profession=" + profession + ", externalTransfer=" + externalTransfer + ", state="
				+ state + ", province=" + province + ", district=" + district + ", town=" + town + ", streetName="
				+ streetName + ", nearestLandmark=" + nearestLandmark + ", branch=" + branch + ", title=" + title
				+ ", addressLineOne=" + addressLineOne + ", addressLineTwo=" + addressLineTwo + ", tellerId=" + tellerId
				+ ", idType=" + idType + ", regNum=" + regNum + ", cityLocationCode=" + cityLocationCode
				+ ", residenceFlag=" + residenceFlag + ", idExistFlag=" + idExistFlag + ", toString()="
				+ super.toString() + "]";
	}

}

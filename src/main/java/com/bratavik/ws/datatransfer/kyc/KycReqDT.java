/*
 * Collects a customer's details for a request: identity document, addresses in two scripts,
 * employment and income, family, beneficiary, the US tax fields and the fields with the poli
 * prefix, on top of the common fields from RequestCommonDT. Every value is a String, and the class
 * only stores and returns them. It declares no constructor, defaults, parsing or checks, so each
 * field stays null until its setter runs. toString prints the fields declared here but none of the
 * inherited ones.
 */
package com.bratavik.ws.datatransfer.kyc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class KycReqDT extends RequestCommonDT {

	private static final long	serialVersionUID	= 1L;

	/**
	 * Starts null because nothing here initialises it, unlike KycCommReqDT, whose constructor sets
	 * its branch code to an empty string.
	 */
	private String				braCode;

	/**
	 * Numbers such as this, mobileNumber and telephoneNumber are kept as strings, so leading zeros
	 * or a leading plus sign stay exactly as entered.
	 */
	private String				businessNumber;

	/**
	 * No rule here links this field to otherTypeOfEmployment; each can be set or left null on its
	 * own.
	 */
	private String				typeOfEmployment;

	private String				otherTypeOfEmployment;

	private String				companyName;

	private String				companyAddress;

	/**
	 * The address parts from flat number to postal code are separate fields with no combined form,
	 * and postalCodeWork is kept apart from postalCode.
	 */
	private String				flatNumber;

	private String				buildingNumber;

	private String				street;

	private String				city;

	private String				poBox;

	private String				postalCode;

	private String				postalCodeWork;

	private String				educationStatus;

	private String				mobileNumber;

	private String				email;

	private String				profession;

	/**
	 * The two salary fields are independent strings, and nothing derives one from the other:
	 * setting monthlySalary to "1000" leaves annualSalary null rather than "12000".
	 */
	private String				annualSalary;

	private String				monthlySalary;

	private String				resident;

	private String				nationality;

	private String				secondNationality;

	private String				prefix;

	private String				idNumber;

	/**
	 * Dates here, like dateOfBirth and idIssueDate, are plain strings with no enforced format, so
	 * "2001-02-03" and "03/02/2001" are both stored unchanged.
	 */
	private String				mainDocExpDate;

	private String				idIssueCountry;

	private String				birthPlace;

	private String				dateOfBirth;

	private String				accommodationType;

	private String				countryOfResidency;

	private String				motherName;

	private String				spouseName;

	private String				spouseName2;

	/**
	 * A count held as a String, so "2", "02" and "two" are all accepted as given, and no
	 * arithmetic is possible without parsing first.
	 */
	private String				numOfDepChildren;

	private String				socialStatus;

	private String				countryOfWork;

	private String				idType;

	private String				idIssueDate;

	private String				group;

	private String				telephoneNumber;

	private String				editFlag;

	/**
	 * This field and the four after it share names and types with the fields of BenefDataRespDT
	 * and FatcaDateRespDT, so values can move between them through getters and setters of the same
	 * names.
	 */
	private String				benefFullName;

	private String				americanFlag;

	private String				socSecNum;

	private String				taxNum;

	private String				nameUSPas;

	/**
	 * The poli fields and relativeDegree are stored independently; none of them is required by or
	 * checked against another.
	 */
	private String				poliFullName;

	private String				relativeDegree;

	private String				poliJobDesc;

	private String				poliIncome;

	/**
	 * Held here as a single String, whereas KycListsRespDT keeps a list under the same name;
	 * governatesDesc sits beside it, and nothing here keeps the two consistent.
	 */
	private String				governates;

	private String				governatesDesc;

	/**
	 * Kept apart from street and city, so setting one version does not update the other.
	 */
	private String				streetAddressAr;

	private String				cityAr;

	/**
	 * A static accessor that returns the serialization constant 1L and does not depend on any
	 * instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Every getter returns its field as stored, which is null for any field whose setter has not
	 * been called.
	 */
	public String getAccommodationType() {
		return accommodationType;
	}

	public String getAmericanFlag() {
		return americanFlag;
	}

	public String getAnnualSalary() {
		return annualSalary;
	}

	public String getBenefFullName() {
		return benefFullName;
	}

	public String getBirthPlace() {
		return birthPlace;
	}

	public String getBraCode() {
		return braCode;
	}

	public String getBuildingNumber() {
		return buildingNumber;
	}

	public String getBusinessNumber() {
		return businessNumber;
	}

	public String getCity() {
		return city;
	}

	public String getCityAr() {
		return cityAr;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCountryOfResidency() {
		return countryOfResidency;
	}

	public String getCountryOfWork() {
		return countryOfWork;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public String getEditFlag() {
		return editFlag;
	}

	public String getEducationStatus() {
		return educationStatus;
	}

	public String getEmail() {
		return email;
	}

	public String getFlatNumber() {
		return flatNumber;
	}

	public String getGovernates() {
		return governates;
	}

	public String getGovernatesDesc() {
		return governatesDesc;
	}

	public String getGroup() {
		return group;
	}

	public String getIdIssueCountry() {
		return idIssueCountry;
	}

	public String getIdIssueDate() {
		return idIssueDate;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public String getIdType() {
		return idType;
	}

	public String getMainDocExpDate() {
		return mainDocExpDate;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getMonthlySalary() {
		return monthlySalary;
	}

	public String getMotherName() {
		return motherName;
	}

	public String getNameUSPas() {
		return nameUSPas;
	}

	public String getNationality() {
		return nationality;
	}

	public String getNumOfDepChildren() {
		return numOfDepChildren;
	}

	public String getOtherTypeOfEmployment() {
		return otherTypeOfEmployment;
	}

	public String getPoBox() {
		return poBox;
	}

	public String getPoliFullName() {
		return poliFullName;
	}

	public String getPoliIncome() {
		return poliIncome;
	}

	public String getPoliJobDesc() {
		return poliJobDesc;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public String getPostalCodeWork() {
		return postalCodeWork;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getProfession() {
		return profession;
	}

	public String getRelativeDegree() {
		return relativeDegree;
	}

	public String getResident() {
		return resident;
	}

	public String getSecondNationality() {
		return secondNationality;
	}

	public String getSocSecNum() {
		return socSecNum;
	}

	public String getSocialStatus() {
		return socialStatus;
	}

	public String getSpouseName() {
		return spouseName;
	}

	public String getSpouseName2() {
		return spouseName2;
	}

	public String getStreet() {
		return street;
	}

	public String getStreetAddressAr() {
		return streetAddressAr;
	}

	public String getTaxNum() {
		return taxNum;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public String getTypeOfEmployment() {
		return typeOfEmployment;
	}

	/**
	 * Every setter stores its argument as is, with no trimming, no format check and no rejection
	 * of null or empty strings.
	 */
	public void setAccommodationType(String accommodationType) {
		this.accommodationType = accommodationType;
	}

	public void setAmericanFlag(String americanFlag) {
		this.americanFlag = americanFlag;
	}

	public void setAnnualSalary(String annualSalary) {
		this.annualSalary = annualSalary;
	}

	public void setBenefFullName(String benefFullName) {
		this.benefFullName = benefFullName;
	}

	public void setBirthPlace(String birthPlace) {
		this.birthPlace = birthPlace;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setBuildingNumber(String buildingNumber) {
		this.buildingNumber = buildingNumber;
	}

	public void setBusinessNumber(String businessNumber) {
		this.businessNumber = businessNumber;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityAr(String cityAr) {
		this.cityAr = cityAr;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCountryOfResidency(String countryOfResidency) {
		this.countryOfResidency = countryOfResidency;
	}

	public void setCountryOfWork(String countryOfWork) {
		this.countryOfWork = countryOfWork;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public void setEditFlag(String editFlag) {
		this.editFlag = editFlag;
	}

	public void setEducationStatus(String educationStatus) {
		this.educationStatus = educationStatus;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFlatNumber(String flatNumber) {
		this.flatNumber = flatNumber;
	}

	/**
	 * Takes one String, not a list, even though the same name is a list in KycListsRespDT.
	 */
	public void setGovernates(String governates) {
		this.governates = governates;
	}

	public void setGovernatesDesc(String governatesDesc) {
		this.governatesDesc = governatesDesc;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setIdIssueCountry(String idIssueCountry) {
		this.idIssueCountry = idIssueCountry;
	}

	public void setIdIssueDate(String idIssueDate) {
		this.idIssueDate = idIssueDate;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public void setMainDocExpDate(String mainDocExpDate) {
		this.mainDocExpDate = mainDocExpDate;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setMonthlySalary(String monthlySalary) {
		this.monthlySalary = monthlySalary;
	}

	public void setMotherName(String motherName) {
		this.motherName = motherName;
	}

	public void setNameUSPas(String nameUSPas) {
		this.nameUSPas = nameUSPas;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setNumOfDepChildren(String numOfDepChildren) {
		this.numOfDepChildren = numOfDepChildren;
	}

	public void setOtherTypeOfEmployment(String otherTypeOfEmployment) {
		this.otherTypeOfEmployment = otherTypeOfEmployment;
	}

	public void setPoBox(String poBox) {
		this.poBox = poBox;
	}

	public void setPoliFullName(String poliFullName) {
		this.poliFullName = poliFullName;
	}

	public void setPoliIncome(String poliIncome) {
		this.poliIncome = poliIncome;
	}

	public void setPoliJobDesc(String poliJobDesc) {
		this.poliJobDesc = poliJobDesc;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public void setPostalCodeWork(String postalCodeWork) {
		this.postalCodeWork = postalCodeWork;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public void setRelativeDegree(String relativeDegree) {
		this.relativeDegree = relativeDegree;
	}

	public void setResident(String resident) {
		this.resident = resident;
	}

	public void setSecondNationality(String secondNationality) {
		this.secondNationality = secondNationality;
	}

	public void setSocSecNum(String socSecNum) {
		this.socSecNum = socSecNum;
	}

	public void setSocialStatus(String socialStatus) {
		this.socialStatus = socialStatus;
	}

	public void setSpouseName(String spouseName) {
		this.spouseName = spouseName;
	}

	public void setSpouseName2(String spouseName2) {
		this.spouseName2 = spouseName2;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public void setStreetAddressAr(String streetAddressAr) {
		this.streetAddressAr = streetAddressAr;
	}

	public void setTaxNum(String taxNum) {
		this.taxNum = taxNum;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	/**
	 * Last setter; like the rest it replaces the earlier value outright, so calling it twice keeps
	 * only the second value.
	 */
	public void setTypeOfEmployment(String typeOfEmployment) {
		this.typeOfEmployment = typeOfEmployment;
	}

	@Override
	public String toString() {
		// Prints every field declared in this class, in an order that differs from the
		// declarations, and no inherited request field; unset fields print as null.
		return "KycReqDT [city=" + city + ", street=" + street + ", buildingNumber=" + buildingNumber + ", editFlag="
				+ editFlag + ", mobileNumber=" + mobileNumber + ", businessNumber=" + businessNumber + ", email="
				+ email + ", typeOfEmployment=" + typeOfEmployment + ", otherTypeOfEmployment=" + otherTypeOfEmployment
				+ ", companyName=" + companyName + ", companyAddress=" + companyAddress + ", annualSalary="
				+ annualSalary + ", monthlySalary=" + monthlySalary + ", resident=" + resident + ", flatNumber="
				+ flatNumber + ", nationality=" + nationality + ", secondNationality=" + secondNationality + ", prefix="
				+ prefix + ", idNumber=" + idNumber + ", mainDocExpDate=" + mainDocExpDate + ", idIssueCountry="
				+ idIssueCountry + ", birthPlace=" + birthPlace + ", dateOfBirth=" + dateOfBirth
				+ ", accommodationType=" + accommodationType + ", poBox=" + poBox + ", postalCode=" + postalCode
				+ ", countryOfResidency=" + countryOfResidency + ", motherName=" + motherName + ", spouseName="
				+ spouseName + ", braCode=" + braCode + ", postalCodeWork=" + postalCodeWork + ", spouseName2="
				+ spouseName2 + ", numOfDepChildren=" + numOfDepChildren + ", socialStatus=" + socialStatus
				+ ", educationStatus=" + educationStatus + ", profession=" + profession + ", countryOfWork="
				+ countryOfWork + ", idType=" + idType + ", idIssueDate=" + idIssueDate + ", group=" + group
				+ ", telephoneNumber=" + telephoneNumber + ", benefFullName=" + benefFullName + ", americanFlag="
				+ americanFlag + ", socSecNum=" + socSecNum + ", taxNum=" + taxNum + ", nameUSPas=" + nameUSPas
				+ ", poliFullName=" + poliFullName + ", relativeDegree=" + relativeDegree + ", poliJobDesc="
				+ poliJobDesc + ", poliIncome=" + poliIncome + ", governates=" + governates + ", governatesDesc="
				+ governatesDesc + ", streetAddressAr=" + streetAddressAr + ", cityAr=" + cityAr + "]";
	}

}

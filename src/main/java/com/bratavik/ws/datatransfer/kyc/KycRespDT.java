/*
 * Carries one customer's profile in a response: dozens of independent String properties, three
 * lists of nested response objects, and whatever ResponseCommonDT adds. Every scalar, including
 * salaries, dates and counts, is kept as unparsed text, and no setter checks or normalises its
 * value. Code fields and their Desc companions are set separately, and no method derives one from
 * the other. The three list getters create and keep an empty ArrayList on first read, so callers
 * can add items without a null check. Five flag and message fields start as "" while every other
 * scalar starts as null, which matters to callers that test for null.
 */
package com.bratavik.ws.datatransfer.kyc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

/**
 * Only storage lives here: there is no constructor and no logic between fields, so a value read
 * back is exactly the last one set, or its initial value.
 */
public class KycRespDT  extends ResponseCommonDT  {
		 
		/**
		 * Pinned at 1, so adding or removing fields does not by itself change the class's
		 * serialization version; changing this number would make earlier serialized instances
		 * unreadable as this class.
		 */
		private static final long serialVersionUID = 1L;
		
		/**
		 * The accommodation code and its description are separate fields; setting one leaves the
		 * other as it was, so callers that change the code must also set the matching description.
		 */
		public String getAccommodationType() {
			return accommodationType;
		}
		public String getAccommodationTypeDesc() {
			return accommodationTypeDesc;
		}
		public String getAddressLangInd() {
			return addressLangInd;
		}
		public String getAddressLineOne() {
			return addressLineOne;
		}
		public String getAddressLineTwo() {
			return addressLineTwo;
		}
		/**
		 * Annual and monthly salary are independent strings; setting monthly to "1000" does not
		 * change annualSalary, and neither value is parsed or checked as a number.
		 */
		public String getAnnualSalary() {
			return annualSalary;
		}
		/**
		 * Lazy creation means a response whose list was never set yields an empty list instead of
		 * null, and the same instance is returned on every later call.
		 */
		public List<BenefDataRespDT> getBenefData() {
			// The null check also covers setBenefData(null): the next read replaces null with a
			// fresh empty list, so this getter never returns null.
			if (benefData == null) {
				benefData = new ArrayList<BenefDataRespDT>();
			}
			return benefData;
		}
		public String getBirthPlace() {
			return birthPlace;
		}
		public String getBranchDesc() {
			return branchDesc;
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
		public String getCityDesc() {
			return cityDesc;
		}
		public String getCompanyAddress() {
			return companyAddress;
		}
		public String getCompanyName() {
			return companyName;
		}
		public String getCountry() {
			return country;
		}
		public String getCountryOfWork() {
			return countryOfWork;
		}
		public String getCountryOfWorkDesc() {
			return countryOfWorkDesc;
		}

		public String getCountryResidencyDesc() {
			return countryResidencyDesc;
		}
		/**
		 * Arabic and English customer names are stored separately, with no fallback; if only one
		 * is set, the other getter returns null.
		 */
		public String getCustomerNameAr() {
			return customerNameAr;
		}
		public String getCustomerNameEn() {
			return customerNameEn;
		}
		/**
		 * Kept as raw text in whatever format the producer used; comparing or checking it against
		 * idIssueDate or mainDocExpDate requires the caller to parse all of them.
		 */
		public String getDateOfBirth() {
			return dateOfBirth;
		}
		public String getEducationStatus() {
			return educationStatus;
		}
		public String getEducationStatusDesc() {
			return educationStatusDesc;
		}
		public String getEmail() {
			return email;
		}
		/**
		 * Same lazy pattern as getBenefData: reading the list stores an empty ArrayList in the
		 * field as a side effect, so the object's state changes from null to empty even if nothing
		 * is added.
		 */
		public List<FatcaDateRespDT> getFatcaDate() {
			if (fatcaDate == null) {
				fatcaDate = new ArrayList<FatcaDateRespDT>();
			}
			return fatcaDate;
		}
		public String getFlatNumber() {
			return flatNumber;
		}
		public String getGovernate() {
			return governate;
		}
		public String getGovernateDesc() {
			return governateDesc;
		}
		/**
		 * governates and governate are two distinct fields with their own Desc pairs; each getter
		 * reads only its own field, and nothing keeps the two in step.
		 */
		public String getGovernates() {
			return governates;
		}

		public String getGovernatesDesc() {
			return governatesDesc;
		}
		public String getGroup() {
			return group;
		}
		public String getGroupDesc() {
			return groupDesc;
		}
		public String getHomeCountry() {
			return homeCountry;
		}
		public String getIdIssueCountry() {
			return idIssueCountry;
		}
		public String getIdIssueCountryDesc() {
			return idIssueCountryDesc;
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
		public String getIdTypeDesc() {
			return idTypeDesc;
		}
		/**
		 * Unlike preventLoginFlag, this field has no initializer, so an unset loginFlag reads as
		 * null while an unset preventLoginFlag reads as "".
		 */
		public String getLoginFlag() {
			return loginFlag;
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
		public String getNameLine1() {
			return nameLine1;
		}
		/**
		 * The Oth name lines are independent of nameLine1 and nameLine2; nothing copies or falls
		 * back between them.
		 */
		public String getNameLine1Oth() {
			return nameLine1Oth;
		}
		public String getNameLine2() {
			return nameLine2;
		}
		public String getNameLine2Oth() {
			return nameLine2Oth;
		}
		public String getNationality() {
			return nationality;
		}
		public String getNationalityDesc() {
			return nationalityDesc;
		}
		public String getNoteMsg() {
			return noteMsg;
		}
		/**
		 * Held as a String, so null, "" and "0" are three distinct values here; any count
		 * arithmetic needs the caller to parse it first.
		 */
		public String getNumOfDepChildren() {
			return numOfDepChildren;
		}
		public String getOtherAddressLangInd() {
			return otherAddressLangInd;
		}
		public String getOtherAddressLineOne() {
			return otherAddressLineOne;
		}
		public String getOtherAddressLineTwo() {
			return otherAddressLineTwo;
		}
		public String getOtherStreet() {
			return otherStreet;
		}
		public String getOtherTypeOfEmployment() {
			return otherTypeOfEmployment;
		}
		public String getPoBox() {
			return poBox;
		}
		/**
		 * Returns the live list: items added through the returned reference are stored in this
		 * object, and a null field is replaced by an empty list on first read.
		 */
		public List<PoliticalDataRespDT> getPoliticalData() {
			if (politicalData == null) {
				politicalData = new ArrayList<PoliticalDataRespDT>();
			}
			return politicalData;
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
		public String getPrefixDesc() {
			return prefixDesc;
		}
	 
		/**
		 * Returns "" rather than null until a setter runs, because the field is initialised to the
		 * empty string.
		 */
		public String getPreventLoginFlag() {
			return preventLoginFlag;
		}
		public String getProfession() {
			return profession;
		}
		public String getProfessionDesc() {
			return professionDesc;
		}
		public String getRemarks() {
			return remarks;
		}
		public String getResident() {
			return resident;
		}
		public String getResidentDesc() {
			return residentDesc;
		}
		/**
		 * No range or set of allowed values is enforced; any text, null included, is returned as
		 * stored.
		 */
		public String getRiskLevel() {
			return riskLevel;
		}
		public String getSecondNationality() {
			return secondNationality;
		}
		public String getSecondNationalityDesc() {
			return secondNationalityDesc;
		}
		public String getSocialStatus() {
			return socialStatus;
		}
		public String getSocialStatusDesc() {
			return socialStatusDesc;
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
		public String getTelephoneNumber() {
			return telephoneNumber;
		}
		public String getTypeOfEmployment() {
			return typeOfEmployment;
		}
		public String getTypeOfEmploymentDesc() {
			return typeOfEmploymentDesc;
		}
		 
		/**
		 * Like the warning fields below, this starts as "", so a freshly built response reports an
		 * empty flag rather than null.
		 */
		public String getUploadFlag() {
			return uploadFlag;
		}
		public String getWarningFlag() {
			return warningFlag;
		}
		/**
		 * Header and body of the warning are separate fields; setting warningFlag does not fill
		 * either one, and each defaults to "".
		 */
		public String getWarningHeaderMsg() {
			return warningHeaderMsg;
		}
		public String getWarningTextMsg() {
			return warningTextMsg;
		}
		public String getWorkNumber() {
			return workNumber;
		}
		public void setAccommodationType(String accommodationType) {
			this.accommodationType = accommodationType;
		}
		public void setAccommodationTypeDesc(String accommodationTypeDesc) {
			this.accommodationTypeDesc = accommodationTypeDesc;
		}
		public void setAddressLangInd(String addressLangInd) {
			this.addressLangInd = addressLangInd;
		}
		public void setAddressLineOne(String addressLineOne) {
			this.addressLineOne = addressLineOne;
		}

		public void setAddressLineTwo(String addressLineTwo) {
			this.addressLineTwo = addressLineTwo;
		}

		public void setAnnualSalary(String annualSalary) {
			this.annualSalary = annualSalary;
		}

		/**
		 * Stores the caller's list reference without copying, so later changes the caller makes to
		 * that list are visible here; passing null makes the next getBenefData call create a new
		 * empty list.
		 */
		public void setBenefData(List<BenefDataRespDT> benefData) {
			this.benefData = benefData;
		}

		public void setBirthPlace(String birthPlace) {
			this.birthPlace = birthPlace;
		}

		 

		public void setBranchDesc(String branchDesc) {
			this.branchDesc = branchDesc;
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

		public void setCityDesc(String cityDesc) {
			this.cityDesc = cityDesc;
		}

		public void setCompanyAddress(String companyAddress) {
			this.companyAddress = companyAddress;
		}

		public void setCompanyName(String companyName) {
			this.companyName = companyName;
		}

		public void setCountry(String country) {
			this.country = country;
		}

		public void setCountryOfWork(String countryOfWork) {
			this.countryOfWork = countryOfWork;
		}

		public void setCountryOfWorkDesc(String countryOfWorkDesc) {
			this.countryOfWorkDesc = countryOfWorkDesc;
		}

		 
		public void setCountryResidencyDesc(String countryResidencyDesc) {
			this.countryResidencyDesc = countryResidencyDesc;
		}

		public void setCustomerNameAr(String customerNameAr) {
			this.customerNameAr = customerNameAr;
		}

		public void setCustomerNameEn(String customerNameEn) {
			this.customerNameEn = customerNameEn;
		}

		public void setDateOfBirth(String dateOfBirth) {
			this.dateOfBirth = dateOfBirth;
		}

		public void setEducationStatus(String educationStatus) {
			this.educationStatus = educationStatus;
		}

		public void setEducationStatusDesc(String educationStatusDesc) {
			this.educationStatusDesc = educationStatusDesc;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		/**
		 * Assigns the reference as given; a null here is hidden from readers because getFatcaDate
		 * replaces it with an empty list.
		 */
		public void setFatcaDate(List<FatcaDateRespDT> fatcaDate) {
			this.fatcaDate = fatcaDate;
		}

		public void setFlatNumber(String flatNumber) {
			this.flatNumber = flatNumber;
		}

		public void setGovernate(String governate) {
			this.governate = governate;
		}

		public void setGovernateDesc(String governateDesc) {
			this.governateDesc = governateDesc;
		}

		public void setGovernates(String governates) {
			this.governates = governates;
		}
		 

		public void setGovernatesDesc(String governatesDesc) {
			this.governatesDesc = governatesDesc;
		}

		public void setGroup(String group) {
			this.group = group;
		}

		public void setGroupDesc(String groupDesc) {
			this.groupDesc = groupDesc;
		}

		public void setHomeCountry(String homeCountry) {
			this.homeCountry = homeCountry;
		}

		public void setIdIssueCountry(String idIssueCountry) {
			this.idIssueCountry = idIssueCountry;
		}

		public void setIdIssueCountryDesc(String idIssueCountryDesc) {
			this.idIssueCountryDesc = idIssueCountryDesc;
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
		public void setIdTypeDesc(String idTypeDesc) {
			this.idTypeDesc = idTypeDesc;
		}

		public void setLoginFlag(String loginFlag) {
			this.loginFlag = loginFlag;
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

		public void setNameLine1(String nameLine1) {
			this.nameLine1 = nameLine1;
		}

		public void setNameLine1Oth(String nameLine1Oth) {
			this.nameLine1Oth = nameLine1Oth;
		}

		public void setNameLine2(String nameLine2) {
			this.nameLine2 = nameLine2;
		}
		 

		public void setNameLine2Oth(String nameLine2Oth) {
			this.nameLine2Oth = nameLine2Oth;
		}

		public void setNationality(String nationality) {
			this.nationality = nationality;
		}

		public void setNationalityDesc(String nationalityDesc) {
			this.nationalityDesc = nationalityDesc;
		}

		public void setNoteMsg(String noteMsg) {
			this.noteMsg = noteMsg;
		}

		public void setNumOfDepChildren(String numOfDepChildren) {
			this.numOfDepChildren = numOfDepChildren;
		}

		public void setOtherAddressLangInd(String otherAddressLangInd) {
			this.otherAddressLangInd = otherAddressLangInd;
		}

		 

		public void setOtherAddressLineOne(String otherAddressLineOne) {
			this.otherAddressLineOne = otherAddressLineOne;
		}

		public void setOtherAddressLineTwo(String otherAddressLineTwo) {
			this.otherAddressLineTwo = otherAddressLineTwo;
		}

		public void setOtherStreet(String otherStreet) {
			this.otherStreet = otherStreet;
		}

		public void setOtherTypeOfEmployment(String otherTypeOfEmployment) {
			this.otherTypeOfEmployment = otherTypeOfEmployment;
		}

		public void setPoBox(String poBox) {
			this.poBox = poBox;
		}

		 

		/**
		 * The given list is kept by reference, not copied; getPoliticalData later returns that
		 * same instance, or a new empty list if null was passed.
		 */
		public void setPoliticalData(List<PoliticalDataRespDT> politicalData) {
			this.politicalData = politicalData;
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
		 
		public void setPrefixDesc(String prefixDesc) {
			this.prefixDesc = prefixDesc;
		}

		/**
		 * Accepts null, which overrides the "" default; after setPreventLoginFlag(null) the getter
		 * returns null.
		 */
		public void setPreventLoginFlag(String preventLoginFlag) {
			this.preventLoginFlag = preventLoginFlag;
		}

		public void setProfession(String profession) {
			this.profession = profession;
		}

		public void setProfessionDesc(String professionDesc) {
			this.professionDesc = professionDesc;
		}

		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}

		public void setResident(String resident) {
			this.resident = resident;
		}

		public void setResidentDesc(String residentDesc) {
			this.residentDesc = residentDesc;
		}

		public void setRiskLevel(String riskLevel) {
			this.riskLevel = riskLevel;
		}

		public void setSecondNationality(String secondNationality) {
			this.secondNationality = secondNationality;
		}

		public void setSecondNationalityDesc(String secondNationalityDesc) {
			this.secondNationalityDesc = secondNationalityDesc;
		}

		public void setSocialStatus(String socialStatus) {
			this.socialStatus = socialStatus;
		}

		public void setSocialStatusDesc(String socialStatusDesc) {
			this.socialStatusDesc = socialStatusDesc;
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

		public void setTelephoneNumber(String telephoneNumber) {
			this.telephoneNumber = telephoneNumber;
		}

		public void setTypeOfEmployment(String typeOfEmployment) {
			this.typeOfEmployment = typeOfEmployment;
		}

		public void setTypeOfEmploymentDesc(String typeOfEmploymentDesc) {
			this.typeOfEmploymentDesc = typeOfEmploymentDesc;
		}

		public void setUploadFlag(String uploadFlag) {
			this.uploadFlag = uploadFlag;
		}

		/**
		 * Changes only the flag; warningHeaderMsg and warningTextMsg keep their current values, so
		 * clearing a warning means resetting all three.
		 */
		public void setWarningFlag(String warningFlag) {
			this.warningFlag = warningFlag;
		}

		public void setWarningHeaderMsg(String warningHeaderMsg) {
			this.warningHeaderMsg = warningHeaderMsg;
		}

		public void setWarningTextMsg(String warningTextMsg) {
			this.warningTextMsg = warningTextMsg;
		}

		public void setWorkNumber(String workNumber) {
			this.workNumber = workNumber;
		}

 

		/**
		 * Fields without an initializer take Java's default of null; only the five fields given ""
		 * differ from that.
		 */
		private String accommodationType ;
		private String accommodationTypeDesc ;
		private String addressLangInd ;
		private String addressLineOne ;
		private String addressLineTwo ;
		private String annualSalary ;
		/**
		 * Left null until either its setter or its getter runs; the getter is what turns null into
		 * an empty list.
		 */
		private List<BenefDataRespDT> benefData ;
		private String birthPlace ;
		private String branchDesc ;
		private String buildingNumber ;
		private String businessNumber ;
		private String city ;
		private String cityDesc ;
		private String companyAddress ;
		private String companyName ;
		private String country ;
		private String countryOfWork ;
		private String countryOfWorkDesc ;
		
	
		private String countryResidencyDesc ;
		private String customerNameAr ;
		private String customerNameEn ;
		private String dateOfBirth ;
		private String educationStatus ;
		private String educationStatusDesc ;
		private String email ;
		private List<FatcaDateRespDT> fatcaDate ;
		private String flatNumber ;
		private String governate ;
		private String governateDesc ;
		private String governates ;
		
		private String governatesDesc ;
		private String group ;
		private String groupDesc ;
		private String homeCountry ;
		private String idIssueCountry ;
		private String idIssueCountryDesc ;
		private String idIssueDate ;
		private String idNumber ;
		private String idType ;
		private String idTypeDesc ;
		private String loginFlag ;
		private String mainDocExpDate ;
		private String mobileNumber ;
		private String monthlySalary ;
		private String motherName ;
		private String nameLine1 ;
		private String nameLine1Oth ;
		private String nameLine2 ;
		private String nameLine2Oth ;
		private String nationality ;
		private String nationalityDesc ;
		private String noteMsg ;
		private String numOfDepChildren ;
		private String otherAddressLangInd ;
		private String otherAddressLineOne ;
		private String otherAddressLineTwo ;
		private String otherStreet ;
		private String otherTypeOfEmployment ;
		private String poBox ;
		private List<PoliticalDataRespDT> politicalData ;
		private String postalCode ;
		private String postalCodeWork ;
		private String prefix ;
		private String prefixDesc ;
		
		/**
		 * The "" default lets callers call methods such as equals on the result of a fresh object
		 * without a null check, which would fail on the neighbouring uninitialised fields.
		 */
		private String preventLoginFlag = "";
		private String profession ;
		private String professionDesc ;
		
		private String remarks ;
		private String resident ;
		private String residentDesc ;
	
		private String riskLevel ;
		private String secondNationality ;
		private String secondNationalityDesc ;
		private String socialStatus ;
		private String socialStatusDesc ;
		private String spouseName ;
		private String spouseName2 ;
		private String street ;
		private String telephoneNumber ;
		private String typeOfEmployment ;
		private String typeOfEmploymentDesc ;
	 
		/**
		 * uploadFlag and the three warning fields share the "" default; the setters can still
		 * store null.
		 */
		private String uploadFlag = "" ;
		private String warningFlag = "";
		private String warningHeaderMsg = "";
		
		private String warningTextMsg = "";
		
		/**
		 * Like most fields, this stays null until setWorkNumber is called.
		 */
		private String workNumber ;

}

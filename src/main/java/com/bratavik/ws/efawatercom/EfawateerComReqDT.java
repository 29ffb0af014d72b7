/*
 * Holds the parameters of a bill-service request as plain strings on top of the inherited request
 * data. Most getters replace a null field with a new empty string and store it, so they never
 * return null. getBillingNo and getCategory do not, and they return null until set. Setters store
 * their argument as given, so passing null resets a field until its getter runs again.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

public class EfawateerComReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String billerCode;
	private String billingNo;
	private String serviceType;
	private String type;
	private String code;
	private String category;
	private String nickName;
	private String connModel;
	private String projectModel;
	
	public EfawateerComReqDT() {
		super();
	}
	
	public String getBillerCode() {
		// The getter writes the field as a side effect, so what toString shows depends on whether
		// the getter ran first.
		if(this.billerCode == null) this.billerCode = new String();
		return billerCode;
	}
	
	public String getBillingNo() {
		return billingNo;
	}
	
	public String getBranchCode() {
		if(this.branchCode == null) this.branchCode = new String();
		return branchCode;
	}
	
	public String getCategory() {
		return category;
	}
	
	public String getCode() {
		if(this.code == null) this.code = new String();
		return code;
	}
	
	public String getConnModel() {
		if(this.connModel == null) this.connModel = new String();
		return connModel;
	}
	
	
	public String getNickName() {
		if(this.nickName == null) this.nickName = new String();
		return nickName;
	}
	
	public String getProjectModel() {
		if(this.projectModel == null) this.projectModel = new String();
		return projectModel;
	}
			
	public String getServiceType() {
		if(this.serviceType == null) this.serviceType = new String();
		return serviceType;
	}
	
	public String getType() {
		if(this.type == null) this.type = new String();
		return type;
	}
	
	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}
	
	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}
	
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	
	public void setCategory(String category) {
		this.category = category;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	public void setConnModel(String connModel) {
		this.connModel = connModel;
	}
	
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	
	public void setProjectModel(String projectModel) {
		this.projectModel = projectModel;
	}
			
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
				
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Reads fields directly: a fresh object prints billerCode=null, but after one call to
		// getBillerCode it prints billerCode= with nothing after the equals sign.
		return "EfawateerComReqDT [branchCode=" + branchCode + ", billerCode=" + billerCode + ", billingNo="
				+ billingNo + ", serviceType=" + serviceType + ", type=" + type + ", code=" + code + ", category="
				+ category + ", nickName=" + nickName + ", connModel=" + connModel + ", projectModel=" + projectModel
				+ ", toString()=" + super.toString() + "]";
	}
}

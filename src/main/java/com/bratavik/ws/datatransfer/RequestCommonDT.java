/*
 * Common request header holding identifiers for client, customer and user, device details,
 * credentials, language, channel and call names. Twelve getters turn a null field into a stored
 * empty string. deviceNotifyId, functionName, hashValue and serialDevice are returned as is and
 * can be null. toString lists every field but never includes the values of password or otpPass.
 * ServiceCenterDT extends this class and inherits all of it.
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;

public class RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String brand;
	private String channelId;
	private String clientId;
	private String customerNo;
	private String deviceName;
	private String deviceNotifyId;
	private String functionName;
	private String hashValue;
	private String lang;
	private String model;
	private String osRelease;
	private String otpPass;
	private String password;
	private String serialDevice;
	private String userName;
	private String wsMethod;

	public String getBrand() {
		if (brand == null) {
			brand = new String();
		}
		return brand;
	}

	/**
	 * channelId falls back to the "" literal, while the other getters create a new empty String.
	 * Compare results with equals or isEmpty, not ==, because the identities differ.
	 */
	public String getChannelId() {
		if (channelId == null)
			channelId = "";
		return channelId;
	}

	public String getClientId() {
		if (clientId == null) {
			clientId = new String();
		}
		return clientId;
	}

	public String getCustomerNo() {
		if (customerNo == null) {
			customerNo = new String();
		}
		return customerNo;
	}

	public String getDeviceName() {
		if (deviceName == null) {
			deviceName = new String();
		}
		return deviceName;
	}

	/**
	 * No fallback: returns null until setDeviceNotifyId is called.
	 */
	public String getDeviceNotifyId() {
		return deviceNotifyId;
	}

	public String getFunctionName() {
		return functionName;
	}

	public String getHashValue() {
		return hashValue;
	}

	public String getLang() {
		if (lang == null) {
			lang = new String();
		}
		return lang;
	}

	public String getModel() {
		if (model == null) {
			model = new String();
		}
		return model;
	}

	public String getOsRelease() {
		if (osRelease == null) {
			osRelease = new String();
		}
		return osRelease;
	}

	public String getOtpPass() {
		if (otpPass == null) {
			otpPass = new String();
		}
		return otpPass;
	}

	/**
	 * When unset, this yields a stored empty string rather than null, so callers must test for
	 * emptiness, not null, to detect a missing password.
	 */
	public String getPassword() {
		if (password == null) {
			password = new String();
		}
		return password;
	}

	/**
	 * Returns null when unset, unlike the device fields deviceName and model.
	 */
	public String getSerialDevice() {
		return serialDevice;
	}

	public String getUserName() {
		if (userName == null) {
			userName = new String();
		}
		return userName;
	}

	public String getWsMethod() {
		if (wsMethod == null) {
			wsMethod = new String();
		}
		return wsMethod;
	}

	public void setBrand(String p_brand) {
		this.brand = p_brand;
	}

	public void setChannelId(String p_channelId) {
		this.channelId = p_channelId;
	}

	public void setClientId(String p_clientId) {
		this.clientId = p_clientId;
	}

	public void setCustomerNo(String p_customerNo) {
		this.customerNo = p_customerNo;
	}

	public void setDeviceName(String p_deviceName) {
		this.deviceName = p_deviceName;
	}

	public void setDeviceNotifyId(String p_deviceNotifyId) {
		this.deviceNotifyId = p_deviceNotifyId;
	}

	public void setFunctionName(String p_functionName) {
		this.functionName = p_functionName;
	}

	public void setHashValue(String p_hashValue) {
		this.hashValue = p_hashValue;
	}

	public void setLang(String p_lang) {
		this.lang = p_lang;
	}

	public void setModel(String p_model) {
		this.model = p_model;
	}

	public void setOsRelease(String p_osRelease) {
		this.osRelease = p_osRelease;
	}

	public void setOtpPass(String p_otpPass) {
		this.otpPass = p_otpPass;
	}

	public void setPassword(String p_password) {
		this.password = p_password;
	}

	public void setSerialDevice(String p_serialDevice) {
		this.serialDevice = p_serialDevice;
	}

	public void setUserName(String p_userName) {
		this.userName = p_userName;
	}

	public void setWsMethod(String p_wsMethod) {
		this.wsMethod = p_wsMethod;
	}

	@Override
	public String toString() {
		// Fields are read directly, so ones never fetched through their getters print as null.
		// Fixed text replaces the password and otpPass values, so those values never reach this
		// output.
		return "RequestCommonDT [lang=" + lang + ", clientId=" + clientId + ", customerNo=" + customerNo
				+ ", userName=" + userName + ", channelId=" + channelId + ", password=ABCD" + ", serialDevice="
				+ serialDevice + ", brand=" + brand + ", deviceName=" + deviceName + ", osRelease=" + osRelease
				+ ", model=" + model + ", wsMethod=" + wsMethod + ", functionName=" + functionName + ", hashValue="
				+ hashValue + ", deviceNotifyId=" + deviceNotifyId + ", otpPass=EFGH]";
	}
}

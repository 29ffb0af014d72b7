/*
 * Serializable holder whose four scalar fields Gson maps to and from the JSON keys multicast_id,
 * success, failure and canonical_ids, while results is bound under its own field name. Plain
 * getters and setters expose each field, and toString prints all five.
 */
package com.bratavik.ws.datatransfer.messages;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SingleMessagesRespDT implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed types are used, so a key missing from the JSON leaves the field null rather than zero,
	 * and callers must check before unboxing.
	 */
	@SerializedName(value = "multicast_id")
	private Long multicastId;
	
	@SerializedName(value = "success")
	private Integer success;
	
	@SerializedName(value = "failure")
	private Integer failure;
	
	@SerializedName(value = "canonical_ids")
	private Integer canonicalIds;
	
	private List<ResultsDT> results;

	/**
	 * Static accessor for the constant serialVersionUID; it always returns 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Integer getCanonicalIds() {
		return canonicalIds;
	}

	public Integer getFailure() {
		return failure;
	}

	public Long getMulticastId() {
		return multicastId;
	}

	public List<ResultsDT> getResults() {
		return results;
	}

	public Integer getSuccess() {
		return success;
	}

	public void setCanonicalIds(Integer canonicalIds) {
		this.canonicalIds = canonicalIds;
	}

	public void setFailure(Integer failure) {
		this.failure = failure;
	}

	public void setMulticastId(Long multicastId) {
		this.multicastId = multicastId;
	}

	public void setResults(List<ResultsDT> results) {
		this.results = results;
	}

	public void setSuccess(Integer success) {
		this.success = success;
	}

	@Override
	public String toString() {
		return "SingleMessagesRespDT [multicastId=" + multicastId + ", success=" + success + ", failure=" + failure
				+ ", canonicalIds=" + canonicalIds + ", results=" + results + "]";
	}

}

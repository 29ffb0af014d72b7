package com.bratavik.ws.datatransfer.meps.creditcard.sa;

/**
 * One error entry: a code with two texts, description and descriptionAr, all optional and
 * unchecked.
 */
public class ErrorsDT {
	
	private String code;
	private String description;
	private String descriptionAr;
	
	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @return the descriptionAr
	 */
	public String getDescriptionAr() {
		return descriptionAr;
	}
	/**
	 * @param code the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * @param descriptionAr the descriptionAr to set
	 */
	public void setDescriptionAr(String descriptionAr) {
		this.descriptionAr = descriptionAr;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints all three fields, and null ones show as the text null.
		return "ErrorsDT [code=" + code + ", description=" + description + ", descriptionAr=" + descriptionAr + "]";
	}

}

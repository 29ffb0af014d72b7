/*
 * Unannotated counterpart of the JAXB inquiry response, holding the result, response code,
 * response label and account list as plain properties.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardaccountinquiry;

public class CardAccountInquiryResponseNew {
    private String result;
    private String responseCode;
    private String responseLabel;
    /**
     * This field may stay null, because nothing here creates it, unlike the list inside
     * AccTypeUserArrayNew.
     */
    private AccTypeUserArrayNew accTypeUserArray;

    /**
     * Returns the held wrapper itself, so changes to its list show in this response.
     */
    public AccTypeUserArrayNew getAccTypeUserArray() {
        return this.accTypeUserArray;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseLabel() {
        return this.responseLabel;
    }

    public String getResult() {
        return this.result;
    }

    public void setAccTypeUserArray( AccTypeUserArrayNew accTypeUserArray) {
        this.accTypeUserArray = accTypeUserArray;
    }

    public void setResponseCode( String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseLabel( String responseLabel) {
        this.responseLabel = responseLabel;
    }

	public void setResult(String result) {
		this.result = result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Unlike the annotated response, the output leaves out Object's class name and hash code,
		// and nested account records print through their own toString methods.
		return "CardAccountInquiryResponseNew [result=" + result + ", responseCode=" + responseCode
				+ ", responseLabel=" + responseLabel + ", accTypeUserArray=" + accTypeUserArray + "]";
	}
}

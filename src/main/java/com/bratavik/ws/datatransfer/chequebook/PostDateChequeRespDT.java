/*
 * Returns the PostDateChequeDT records found, with the list created lazily by its getter so
 * addPostDatrChequeDt works on a fresh response.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class PostDateChequeRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;

	private List<PostDateChequeDT> postDatrChequeDt;

	public void addPostDatrChequeDt(PostDateChequeDT postDateChequeDt) {
		getPostDatrChequeDt().add(postDateChequeDt);
	}

	public List<PostDateChequeDT> getPostDatrChequeDt() {
		if (postDatrChequeDt == null)
			postDatrChequeDt = new ArrayList<PostDateChequeDT>();
		return postDatrChequeDt;
	}

	/**
	 * Prints getErrorMessage and getErrorCode from ResponseCommonDT rather than super.toString,
	 * and shows the list as null if it was never accessed.
	 */
	@Override
	public String toString() {
		return "PostDatrChequeRespDT [postDatrChequeDt=" + postDatrChequeDt + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}

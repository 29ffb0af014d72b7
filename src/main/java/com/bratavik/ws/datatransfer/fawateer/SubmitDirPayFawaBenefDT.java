package com.bratavik.ws.datatransfer.fawateer;

import java.io.Serializable;

/**
 * One beneficiary entry of FawaterBenefPayRespDT. Nothing in the app reads its contents.
 */
public class SubmitDirPayFawaBenefDT implements Serializable {

	private static final long serialVersionUID = 1L;

}

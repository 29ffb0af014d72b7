/*
 * Same shape as BeneficiaryInsideRespDT but for BeneficiaryDT items. addBeneficiaryDt goes through
 * the lazy getter, which makes an empty list on first use and returns the live list. toString
 * reads the field directly, so it prints null before that.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeneficiaryRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;

	List<BeneficiaryDT> beneficiaryDt;

	public void addBeneficiaryDt(BeneficiaryDT beneficiaryDT) {
		getBeneficiaryDt().add(beneficiaryDT);
	}

	public List<BeneficiaryDT> getBeneficiaryDt() {
		if (beneficiaryDt == null)
			beneficiaryDt = new ArrayList<BeneficiaryDT>();
		return beneficiaryDt;
	}

	@Override
	public String toString() {
		return "BeneficiaryRespDT [beneficiaryDt=" + beneficiaryDt + ", toString()=" + super.toString() + "]";
	}

}

/*
 * Wraps a repeated TransMerTypeUser element as one JAXB complex type. The list is created on first
 * access, so callers always get a mutable, non-null list.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.translistmerch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TransMerTypeUserArray complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransMerTypeUserArray", propOrder = { "transMerTypeUser" })
public class TransMerTypeUserArray {

	// A null item is written as an xsi:nil TransMerTypeUser element.
	@XmlElement(name = "TransMerTypeUser", nillable = true)
	protected List<TransMerTypeUser> transMerTypeUser;

	// There is no setter, so callers add rows through the live list returned here.
	public List<TransMerTypeUser> getTransMerTypeUser() {
		if (transMerTypeUser == null) {
			transMerTypeUser = new ArrayList<>();
		}
		return this.transMerTypeUser;
	}
}

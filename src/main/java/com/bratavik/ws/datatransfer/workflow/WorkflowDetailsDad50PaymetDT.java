/*
 * Carries a payment section made of two lazily created lists and a description string. Each add
 * method goes through its getter, so the first add or get creates the list. Callers receive the
 * live list, not a copy, so changes to a returned list change this object.
 */
package com.bratavik.ws.datatransfer.workflow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkflowDetailsDad50PaymetDT implements Serializable {

    private List<WorkflowDetailsDad50AccountArrayDT> accArray;

    private List<WorkflowDetailsDad50BulkArrayDT> newBlkTab;
    
    private String rentalPayTypeDesc ;


    /**
     * Appending through getAccArray() means no null check is needed here; addNewBlkTab relies on
     * the same getter pattern.
     */
    public void addAccArray(WorkflowDetailsDad50AccountArrayDT accArray) {
	getAccArray().add(accArray);
    }

    public void addNewBlkTab(WorkflowDetailsDad50BulkArrayDT newBlkTab) {
	getNewBlkTab().add(newBlkTab);
    }

    public List<WorkflowDetailsDad50AccountArrayDT> getAccArray() {
	if (accArray == null)
	    accArray = new ArrayList<WorkflowDetailsDad50AccountArrayDT>();
	return accArray;
    }

    public List<WorkflowDetailsDad50BulkArrayDT> getNewBlkTab() {
	if (newBlkTab == null)
	    newBlkTab = new ArrayList<WorkflowDetailsDad50BulkArrayDT>();
	return newBlkTab;
    }

    public String getRentalPayTypeDesc() {
	return rentalPayTypeDesc;
    }

    public void setRentalPayTypeDesc(String rentalPayTypeDesc) {
	this.rentalPayTypeDesc = rentalPayTypeDesc;
    }

    @Override
    public String toString() {
	// Reads the fields rather than the getters, so a list that was never requested or added to
	// prints as null instead of [].
	return "WorkflowDetailsDad50PaymetDT [rentalPayTypeDesc=" + rentalPayTypeDesc + ", newBlkTab=" + newBlkTab + ", accArray=" + accArray  + "]";
    }

}

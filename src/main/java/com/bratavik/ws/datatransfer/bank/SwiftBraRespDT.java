/*
 * Response holding a list of SwiftDT entries plus the inherited error fields; entries are only
 * appended one at a time, since no setter replaces the list.
 */
package com.bratavik.ws.datatransfer.bank;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class SwiftBraRespDT extends ResponseCommonDT {

    private static final long serialVersionUID = 1L;

    private List<SwiftDT> swiftBraListDt;

    public void addSwiftBraListDt(SwiftDT swiftBraListDt) {
        getSwiftBraListDt().add(swiftBraListDt);
    }

    public List<SwiftDT> getSwiftBraListDt() {

        if (swiftBraListDt == null) {
            swiftBraListDt = new ArrayList<>();
        }

        return swiftBraListDt;
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();

        builder.append("SwiftBraRespDT [swiftBraListDt=");

        // Iterating through the getter creates the list if it is still null, and entries are
        // appended back to back with no separator between them.
        for (SwiftDT swiftDT : getSwiftBraListDt()) {
            builder.append(swiftDT);
        }

        builder.append(", getErrorMessage()=");
        builder.append(getErrorMessage());
        builder.append(", getErrorCode()=");
        builder.append(getErrorCode());
        builder.append("]");

        return builder.toString();
    }

}

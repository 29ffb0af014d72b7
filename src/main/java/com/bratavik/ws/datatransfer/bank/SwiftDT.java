/*
 * Serializable value holding a branch code, branch name and SWIFT code as plain strings, with no
 * defaults or null handling in any accessor.
 */
package com.bratavik.ws.datatransfer.bank;

import java.io.Serializable;

public class SwiftDT implements Serializable {

    private static final long serialVersionUID = 1L;

    private String braCode;
    private String braName;
    private String swiftCode;

    public String getBraCode() {
        return braCode;
    }

    public String getBraName() {
        return braName;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setBraCode(String braCode) {
        this.braCode = braCode;
    }

    public void setBraName(String braName) {
        this.braName = braName;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    @Override
    public String toString() {
        // The SWIFT code is printed under the label SwiftCode with a capital S, not under the
        // field's own name.
        return "SwiftDT [braCode=" + braCode + ", braName=" + braName + ", SwiftCode=" + swiftCode + "]";
    }

}

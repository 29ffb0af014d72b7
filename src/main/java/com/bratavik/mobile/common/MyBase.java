package com.bratavik.mobile.common;

import org.apache.commons.codec.binary.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 for the sensitive request fields (account numbers, amounts, passwords), the same
 * encoding Login uses for the client id and password.
 */
public class MyBase {

    private MyBase() {
    }

    /**
     * A null value stays null.
     */
    public static String encode(String value) {
        if (value == null)
            return null;
        return new String(Base64.encodeBase64(value.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    /**
     * Reverses encode. A null value stays null.
     */
    public static String decode(String value) {
        if (value == null)
            return null;
        return new String(Base64.decodeBase64(value.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }
}

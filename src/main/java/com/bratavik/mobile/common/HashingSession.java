package com.bratavik.mobile.common;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

/**
 * Makes the hash value every authenticated request carries: the SHA-256 digest, as 64 lower-case
 * hex characters, of client id + session number + device serial (SoapConnections builds the
 * input). The server computes the same digest to check the request belongs to the session.
 */
public class HashingSession {

    private static final int HASH_LENGTH = 64;

    private HashingSession() {
    }

    public static String encrypt(String fullHashedAppSession) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        return CryptLib.SHA256(fullHashedAppSession, HASH_LENGTH);
    }
}

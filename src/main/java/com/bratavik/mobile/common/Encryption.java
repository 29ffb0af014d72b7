/*
 * AES encryption in CBC mode with caller-supplied key and IV strings, plus helpers for hex
 * conversion and for MD5, SHA-1 and SHA-256 digests as uppercase hex. An instance holds one Cipher
 * that encrypt and decrypt reinitialize on every call, so the two may alternate. Errors are caught
 * and reported as a null result rather than thrown. encrypt returns raw cipher bytes, while
 * decrypt takes its input as a hex string.
 */
package com.bratavik.mobile.common;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {

    private SecretKeySpec keySpec = null;
    private IvParameterSpec ivParamSpec = null;
    private Cipher cipher = null;

    private static final String HEX = "0123456789ABCDEF";

    /**
     * The key must encode to 16, 24 or 32 bytes and the IV to 16, or cipher.init throws later and
     * encrypt or decrypt returns null; if getInstance fails, cipher stays null and every call
     * fails the same way.
     */
    private Encryption(String key, String iv) {
        try {
            this.ivParamSpec = new IvParameterSpec(iv.getBytes());

            this.keySpec = new SecretKeySpec(key.getBytes(), "AES");

            this.cipher = Cipher.getInstance("AES/CBC/NoPadding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    public static Encryption getInstance(String key, String iv) {
        return new Encryption(key, iv);
    }

    // Pads with spaces up to the next multiple of 16 bytes (always at least one)
    private static String pad(String data) {
        int l = data.getBytes().length;

        StringBuilder padded = new StringBuilder(data);
        // The count is in bytes and each space adds one; "abc" is 3 bytes and gets 13 spaces to
        // reach 16, while a 16-byte string gets 16 more to reach 32.
        for (int i = 0; i < 16 - (l % 16); i++)
            padded.append(" ");
        return padded.toString();
    }

    private static void appendHex(StringBuffer buffer, byte b) {
        // Masking with 0x0F strips the sign extension of the shift, so byte -1 gives "FF" and 0x3C
        // gives "3C".
        buffer.append(HEX.charAt((b >> 4) & 0x0F)).append(HEX.charAt(b & 0x0F));
    }

    private static String bytesToHex(byte[] bytes) {
        if (bytes == null)
            return "";
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (byte bite : bytes)
            appendHex(sb, bite);
        return sb.toString();
    }

    /**
     * Reads two characters per byte, so an odd last character is ignored and a non-hex pair throws
     * NumberFormatException; "ff" parses to 255 and byteValue turns it into -1.
     */
    private static byte[] hexToBytes(String hex) {
        int l = hex.length() / 2;
        byte[] data = new byte[l];
        for (int i = 0; i < l; i++)
            data[i] = Integer.valueOf(hex.substring(2 * i, 2 * i + 2), 16).byteValue();
        return data;
    }

    /**
     * A null term or a missing algorithm yields ""; otherwise the result is 32 hex characters
     * here, 40 for sha1 and 64 for sha256.
     */
    public static String md5(String term) {
        if (term == null)
            return "";
        MessageDigest digest;
        try {
            digest = MessageDigest
                    .getInstance("MD5");
            digest.update(term.getBytes());
            return bytesToHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String sha1(String term) {
        if (term == null)
            return "";
        MessageDigest digest;
        try {
            digest = MessageDigest
                    .getInstance("SHA-1");
            digest.update(term.getBytes());
            return bytesToHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String sha256(String term) {
        if (term == null)
            return "";
        MessageDigest digest;
        try {
            digest = MessageDigest
                    .getInstance("SHA-256");
            digest.update(term.getBytes());
            return bytesToHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A null raw makes hexToBytes throw, which is caught and gives null; an empty string decrypts
     * to an empty array. The plaintext comes back with its trailing space padding.
     */
    public byte[] decrypt(String raw) {
        byte[] decrypted = null;
        try {
            if (raw == null || raw.length() == 0)
                Log.e("Error in string", "check the string...");

            decrypted = new byte[]{};

            this.cipher.init(Cipher.DECRYPT_MODE, this.keySpec, this.ivParamSpec);

            decrypted = this.cipher.doFinal(hexToBytes(raw));
        } catch (Exception e) {
            e.printStackTrace();
            decrypted = null;
        }

        return decrypted;
    }

    /**
     * A null term fails at requireNonNull and gives null; an empty term is padded to 16 spaces and
     * encrypts to one 16-byte block.
     */
    public byte[] encrypt(String term) {
        byte[] encrypted = null;
        try {
            if (term == null || term.length() == 0)
                Log.e("Error in string", "check the string...");

            encrypted = new byte[]{};

            this.cipher.init(Cipher.ENCRYPT_MODE, this.keySpec, this.ivParamSpec);

            encrypted = this.cipher.doFinal(pad(Objects.requireNonNull(term)).getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            encrypted = null;
        }

        return encrypted;
    }

}

package com.bratavik.mobile.common;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <h1>Using AES algorithm for encryption and Decryption</h1> In cryptography,
 * the Advanced Encryption Standard (AES) or Rijndael algorithm is a symmetric
 * block cipher used to encrypt electronic data. AES is a block cipher, it can
 * also be referred as Rijndael cipher as it is originally named by its
 * algorithm developers. The algorithm described by AES is a symmetric-key
 * algorithm, meaning the same key is used for both encrypting and decrypting
 * the data.
 */
public class CryptLib {
	/**
	 * The cipher, key and iv buffers belong to the instance and are overwritten on each call, so
	 * one instance must not be used by two threads at once.
	 */
	Cipher cipher;
	byte[] key = new byte[32]; // 256 bit key space
	byte[] iv = new byte[16]; // 128 bit IV

	public CryptLib() throws NoSuchAlgorithmException, NoSuchPaddingException {
		// CBC with PKCS5 padding rounds the plaintext up to the next multiple of 16 bytes, always
		// adding at least one byte. For example, 20 bytes give 32 bytes of ciphertext, and 16
		// bytes also give 32.
		cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
	}


	/**
	 * Encryption mode enumeration
	 */
	enum EncryptMode {
		ENCRYPT, DECRYPT;
	}

	/**
	 * Returns the SHA-256 hex digest of the string, cut to at most len characters.
	 */
	public static String SHA256(String str, int len) throws UnsupportedEncodingException, NoSuchAlgorithmException {
		// Yields 64 hex characters (32 bytes). A len of 64 or more returns all of them, while len
		// 32 gives the first 32 characters. A negative len makes substring throw.
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		digest.update(str.getBytes("UTF-8"));
		byte[] hash = digest.digest();

		StringBuffer hexString = new StringBuffer();
		for (int i = 0; i < hash.length; i++) {
			// "%02x" on a byte always prints two digits, even for negative values; for example, -1
			// gives "ff".
			hexString.append(String.format("%02x", hash[i]));
		}

		if (len > hexString.toString().length()) {
			return hexString.toString();
		} else {
			return hexString.toString().substring(0, len);
		}

	}

	/**
	 * Encrypts or decrypts the input text with the given key and initial vector.
	 */
	private String encryptDecrypt(String inputText, String key,
	                              EncryptMode mode, String initialVector) throws UnsupportedEncodingException,
			InvalidKeyException, InvalidAlgorithmParameterException,
			IllegalBlockSizeException, BadPaddingException {
		String out = "";// output string
		int len = key.getBytes("UTF-8").length; // length of the key provided
		// use only first 32 bytes
		int len1 = key.getBytes("UTF-8").length;
		int len2;

		// Only the first 32 UTF-8 bytes of the key and the first 16 of the IV are copied, and
		// longer strings are cut without notice. The count is in bytes, not characters, so a
		// non-ASCII character takes two to four.
		if (len1 > this.key.length) len2 = this.key.length;
		else len2 = len;

		int len3 = initialVector.getBytes("UTF-8").length;
		int len4 = initialVector.getBytes("UTF-8").length;

		if (len4 > iv.length) {
			len3 = iv.length;
		}

		java.util.Arrays.fill(this.key, (byte) 0);
		java.util.Arrays.fill(iv, (byte) 0);
		System.arraycopy(key.getBytes("UTF-8"), 0, this.key, 0, len2);
		System.arraycopy(initialVector.getBytes("UTF-8"), 0, iv, 0, len3);
		//
		SecretKeySpec keySpec = new SecretKeySpec(this.key, "AES"); // Create a
		// new
		// SecretKeySpec
		// for
		// the
		// specified
		// key
		// data
		// and
		// algorithm
		// name.
		//
		IvParameterSpec ivSpec = new IvParameterSpec(this.iv); // Create a new
		// IvParameterSpec
		// instance with
		// the bytes from
		// the specified
		// buffer iv used
		// as
		// initialization
		// vector.
		//
		// encryption
		if (mode.equals(EncryptMode.ENCRYPT)) {
			// Initialize this cipher instance
			cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
			// Base64.DEFAULT wraps lines and ends with a newline; decryption below accepts that
			// form.
			byte[] results = cipher.doFinal(inputText.getBytes("UTF-8")); // Finish
			// multi-part
			// transformation
			// (encryption)
			out = Base64.encodeToString(results, Base64.DEFAULT);
		}
		//
		// // decryption
		if (mode.equals(EncryptMode.DECRYPT)) {
			// Expects Base64 text made with the same key and IV; a wrong key usually surfaces as
			// BadPaddingException.
			cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec); // Initialize
			// this
			// cipher
			// instance
			byte[] decodedValue = Base64.decode(inputText.getBytes("utf-8"),
					Base64.DEFAULT);
			byte[] decryptedVal = cipher.doFinal(decodedValue); // Finish
			// multi-part
			// transformation
			// (decryption)
			out = new String(decryptedVal);
		}
		return out; // return encrypted/decrypted string
	}

	/**
	 * This method is used to decrypt the given text using the key and initial
	 * vector.
	 *
	 * @param text
	 *            ,key ,iv @
	 */
	public String decrypt(String text, String key, String iv)
			throws UnsupportedEncodingException, InvalidKeyException,
			InvalidAlgorithmParameterException, IllegalBlockSizeException,
			BadPaddingException {
		return encryptDecrypt(text, key, EncryptMode.DECRYPT, iv);
	}

	/**
	 * This method is used to encrypt the given text using the key and initial
	 * vector.
	 *
	 * @param text
	 *            ,key ,iv @
	 */
	public String encrypt(String text, String key, String iv)
			throws UnsupportedEncodingException, InvalidKeyException,
			InvalidAlgorithmParameterException, IllegalBlockSizeException,
			BadPaddingException {
		return encryptDecrypt(text, key, EncryptMode.ENCRYPT, iv);
	}

	/**
	 * This method will generate a random hex initial vector.
	 *
	 * @param len
	 *            : length to be fetched i.e 16
	 * @return : initial vector string
	 */
	public static String generateRandomIV(int len) {
		// Always draws 16 random bytes, which become 32 hex characters. With len 16 the result has
		// 16 hex characters, whose 16 UTF-8 bytes exactly fill the IV buffer.
		SecureRandom ranGen = new SecureRandom();
		byte[] aesKey = new byte[16];
		ranGen.nextBytes(aesKey);
		StringBuffer hexString = new StringBuffer();
		for (int i = 0; i < aesKey.length; i++) {
			String hex = String.format("%02x", aesKey[i]);
			hexString.append(hex);
		}
		if (len > hexString.toString().length()) {
			return hexString.toString();
		} else {
			return hexString.toString().substring(0, len);

		}
	}

	public static final String md5(final String s) {
		final String MD5 = "MD5";
		try {
			// Create MD5 Hash
			MessageDigest digest = MessageDigest
					.getInstance(MD5);
			digest.update(s.getBytes("utf-8"));
			byte messageDigest[] = digest.digest();

			// Create Hex String
			StringBuilder hexString = new StringBuilder();
			for (byte aMessageDigest : messageDigest) {
				// Masking with 0xFF stops sign extension, so byte -1 becomes "ff" rather than
				// "ffffffff". The loop pads single digits, turning 0x0a into "0a".
				String h = Integer.toHexString(0xFF & aMessageDigest);
				while (h.length() < 2)
					h = "0" + h;
				hexString.append(h);
			}
			return hexString.toString();

		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// On failure the result is an empty string; callers can only detect failure by checking
		// for it.
		return "";
	}
}

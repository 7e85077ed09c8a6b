/*
 * Makes a random 128-character verifier string and derives a challenge from it: the SHA-256 hash
 * of the verifier's bytes, written as URL-safe Base64 with the padding cut off.
 */
package com.lanvevan.alu.activities.payment.amazonapay;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Objects;

import org.apache.commons.lang3.RandomStringUtils;

public class CodeVerifier {


    /**
     * Maps '+' to '-' and '/' to '_', and keeps only the text before the first '='. A 32-byte
     * SHA-256 hash encodes to 43 characters, then '=', then a newline, so 43 characters remain.
     */
    public static String encodeBase64Url(byte[] code) {
        return Base64.encodeToString(code,Base64.DEFAULT).split("=")[0].replace('+','-').replace('/','_');
    }

    public static  String generateCodeVerifier() {



        char[] charMap1 = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ~-_.".toCharArray();

        // Draws 128 characters from charMap1 with SecureRandom. The string is returned as it is
        // and is not Base64-encoded.
        String  verifierBase64Url = RandomStringUtils.random(128,0,65,false,false,charMap1,new SecureRandom());
        return verifierBase64Url;

    }


    public static  String generateCodeChallenge(String codeVerifier)  {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException ignored) {
        }
        // Throws if no "SHA-256" provider exists.
        Objects.requireNonNull(digest);
        byte[] authenticationBytes = codeVerifier.getBytes(Charset.defaultCharset());
        byte[] hash = digest.digest(authenticationBytes);
        String encodeBase64Url = encodeBase64Url(hash);
        return encodeBase64Url;
    }
}

package com.lanvevan.alu.uttils;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Payload encoding of the app's protocol. A reply carries its payload as plain JSON in the
 * "result" member of the envelope {code, result, error, error_code}; the decrypt methods hand back
 * that payload's JSON text (or the string itself when result is a string). A value the app sends
 * in a URL (DRM license parameters, ids) goes as URL-safe Base64 of its UTF-8 text, without
 * padding or line breaks, so it can be appended to a query unescaped.
 */
public class ApiEncryptionHelper {

    /**
     * The whole master-data body in, the payload JSON out. A missing result gives "".
     */
    public String decrypt(String response) throws JSONException {
        return new JSONObject(response).optString("result");
    }

    public String decryptResponse(String response) throws JSONException {
        return decrypt(response);
    }

    /**
     * content_list calls are sent with "enc: 0"; their result is read the same way.
     */
    public String decryptContent(String response) throws JSONException {
        return decrypt(response);
    }

    public static String encrypt(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}

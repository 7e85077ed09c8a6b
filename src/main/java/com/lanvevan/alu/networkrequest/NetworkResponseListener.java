/*
 * Callback contract through which ApiRequest delivers success payloads, error messages or token
 * expiry.
 */
package com.lanvevan.alu.networkrequest;

import org.json.JSONException;

public interface NetworkResponseListener {

    void onSuccess(String response) throws JSONException;

    void onError(String response);
    void tokenExpired();
}

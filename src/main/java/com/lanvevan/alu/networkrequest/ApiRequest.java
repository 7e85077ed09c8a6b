/*
 * Sends GET and POST calls through Volley and turns each reply into a call on a
 * NetworkResponseListener. Requests are queued as StringRequests on the application-wide request
 * queue, and most carry the authorization token read from shared preferences. Replies are routed
 * by apiName and by the integer code field of the JSON body: 1 means success, 0 means failure, and
 * error_code 100 or 401, like an HTTP 401, is reported as token expiry. Depending on apiName, a
 * successful reply is passed on raw, reduced to one field, or decrypted by ApiEncryptionHelper.
 * The headers field is the only state kept between calls, and only GET requests touch it.
 */
package com.lanvevan.alu.networkrequest;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lanvevan.alu.appcontroller.ApplicationController;
import com.lanvevan.alu.database.SharedPreference;
import com.lanvevan.alu.uttils.ApiEncryptionHelper;
import com.lanvevan.alu.uttils.Tracer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ApiRequest {
    /**
     * Receives the outcome of both request kinds through onSuccess, onError or tokenExpired,
     * called from Volley's response callbacks.
     */
    public final NetworkResponseListener listener;
    /**
     * Used only to read the stored authorization token.
     */
    public final Context context;

    public ApiRequest(Context context, NetworkResponseListener listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Held per instance and not cleared between GET calls, so entries put by one call stay for the
     * next. getHeaders reads the map this field held when the request was built.
     */
    public Map headers = new HashMap();

    /**
     * Builds and queues a GET whose outcome reaches the listener later through handleResponse or
     * handleError. The header argument is used only when apiName is "Create Session Api"; for
     * every other name it is ignored, and the stored token is added under "authorization" to the
     * headers carried over from earlier calls.
     */
    public void sendGetRequest(final String url, final String apiName, Map<String, String> header) {

        String authpreftoken = "";
        // If reading the token throws, it stays empty and the request still goes out with an empty
        // authorization header.
        try {
            authpreftoken = new SharedPreference().getString(context, "Authorization_Token");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Tracer.trace("Alex Get Api Call::::",url);

        // The caller's map replaces the field as is, so no stored token is added, and that map
        // becomes the base that later GETs on this instance copy.
        if (apiName.equalsIgnoreCase("Create Session Api")) {
            headers = header;
        } else {
            // Copying before the put leaves the map held by an earlier, still pending request
            // unchanged while keeping its entries, so headers from earlier calls carry over.
            headers = new HashMap(headers);
            headers.put("authorization", authpreftoken);
        }

        // Because the field keeps this entry, later GETs on the same instance also send enc=0,
        // whatever their apiName.
        if (apiName.equalsIgnoreCase("content_list")){
            headers.put("enc", "0");
        }
        // The request reads its headers only when Volley calls getHeaders, after this method
        // returns, so it keeps this snapshot instead of the field, which the next call may
        // reassign.
        final Map requestHeaders = headers;
        Request<String> stringReq = new StringRequest(
                Request.Method.GET, url,

                response -> handleResponse(apiName, response),
                error -> handleError(apiName, error)) {

            @Override
            public Map<String, String> getHeaders() {
                if (requestHeaders != null && requestHeaders.size() > 0) {
                    for (Object key : requestHeaders.keySet()) {
                        String header = apiName + "  header::::" + key + "   " + requestHeaders.get(key);
                    }
                }
                return requestHeaders;
            }
        };

        // One attempt plus three retries; with Volley's backoff multiplier each retry doubles the
        // timeout, giving 3000, 6000, 12000 and 24000 ms.
        int DEFAULT_TIMEOUT = 3000;
        int DEFAULT_MAX_RETRIES = 3;
        stringReq.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT,
                DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // add it to the RequestQueue
        ApplicationController.Companion.getInstance().addToRequestQueue(stringReq);
    }

    /**
     * The body is parsed as JSON first, so a non-JSON body ends in onError with the parse message,
     * even for names that would pass the raw text on. The named cases checked before the code test
     * are delivered whatever code the server sent; every other name depends on code.
     */
    private void handleResponse(final String apiName, final String response) {
        try {
            final JSONObject jsonObject = new JSONObject(response);
            if (apiName.equalsIgnoreCase("API_CONTROLLER")) {
                listener.onSuccess(response);
            } else if (apiName.equalsIgnoreCase("genre")) {
                // optString returns an empty string when there is no result key, so the listener
                // gets "" rather than an error.
                listener.onSuccess(jsonObject.optString("result"));
            } else if (apiName.equalsIgnoreCase("MESSAGE")) {
                listener.onSuccess(response);
            } else if (apiName.equalsIgnoreCase("COUNTRY")) {
                listener.onSuccess(response);
            } else if (apiName.equalsIgnoreCase("MOBILE_COUNTRY_CODE_JSON_URL")) {
                listener.onSuccess(response);
            } else if (apiName.equalsIgnoreCase("AMAZON")) {
                listener.onSuccess(response);
            } else if (apiName.equalsIgnoreCase("api_json")) {
                listener.onSuccess(jsonObject.optString("result"));
            } else if (jsonObject.optInt("code") == 1) {
                if (apiName.equalsIgnoreCase("Create Session Api")) {
                    listener.onSuccess(response);
                }
                else if (apiName.equalsIgnoreCase("content_list")) {
                    // content_list is decrypted with decryptContent, while other names use
                    // decryptResponse; the decrypted text is trimmed before delivery.
                    ApiEncryptionHelper apiEncryptionHelper = new ApiEncryptionHelper();
                    final String decryptedResponse = apiEncryptionHelper.decryptContent(response);
                    Tracer.trace("Api Decrypt Response:::::", apiName + "  response::::" + decryptedResponse);
                    listener.onSuccess(decryptedResponse.trim());
                }
                else {
                    ApiEncryptionHelper apiEncryptionHelper = new ApiEncryptionHelper();
                    final String decryptedResponse = apiEncryptionHelper.decryptResponse(response);
                    Tracer.trace("ApiEncryption:::::", apiName + "  response::::" + decryptedResponse);
                    listener.onSuccess(decryptedResponse.trim());
                }

            } else if (jsonObject.optInt("code") == 0) {

                // optString turns a numeric error_code into text, so 100 and "100" both match.
                if (jsonObject.optString("error_code").equalsIgnoreCase("100") || jsonObject.optString("error_code").equalsIgnoreCase("401")) {
                    listener.tokenExpired();

                } else {
                    listener.onError(jsonObject.optString("error"));
                }
            } else {
                // Reached for any code other than 0 or 1, such as {"code":2}.
                listener.onError("Retry");
            }
        } catch (Exception e) {
            // An exception thrown from within a listener callback, including the JSONException
            // onSuccess may throw, also lands here and is reported through onError.
            e.printStackTrace();
            listener.onError(e.getMessage());
        }
    }

    /**
     * Only an HTTP 401 that came with a response becomes tokenExpired; failures without a
     * networkResponse, such as timeouts or lost connections, go to onError with Volley's message.
     */
    private void handleError(String apiName, VolleyError error) {
        String backendError = apiName + "  response::::" + error.getMessage();
        try {

            if (error.networkResponse != null) {
                if (error.networkResponse.statusCode == 401) {
                    listener.tokenExpired();
                } else {
                    listener.onError(error.getMessage());
                }
            } else {
                listener.onError(error.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError(e.getMessage());
        }
    }


    /**
     * Builds and queues a form POST. The headers argument is not used: the request always sends
     * only the stored token under "authorization". The token is read outside any try block, so an
     * exception while reading it reaches the caller and no request is queued.
     */
    public void sendPostRequest(final String url, final String apiName, final Map<String, String> params, Map<String, String> headers) {


        String authpreftoken =  ApplicationController.Companion.getSharedPreference().getString(context, "Authorization_Token");
        Map<String, String> production_header = new HashMap<>();


        apiName.equalsIgnoreCase("contact_us_api");
        production_header.put("authorization", authpreftoken);

        Tracer.trace("Alex Post Api Call::::",url);

        Request<String> stringReq = new StringRequest(
                Request.Method.POST,
                url,
                response -> {
                    // Same code rules as handleResponse but with its own name list: there is no
                    // pass-through before the code test, and a missing code reads as 0.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        if (code == 0) {
                            if (jsonObject.optString("error_code").equalsIgnoreCase("100") ||
                                    jsonObject.optString("error_code").equalsIgnoreCase("401")) {
                                listener.tokenExpired();
                                return;
                            } else {
                                if (!TextUtils.isEmpty(apiName)) {
                                    // For verify_otp_paytm, failures report the status field
                                    // instead of error.
                                    if (apiName != null && apiName.equalsIgnoreCase("verify_otp_paytm")) {
                                        listener.onError(jsonObject.optString("status"));
                                    } else {
                                        String error_message = apiName + "  Error::::" + jsonObject.optString("error");
                                        listener.onError(jsonObject.optString("error"));
                                    }

                                } else {
                                    String error_message = apiName + "  Error::::" + jsonObject.optString("error");
                                    listener.onError(jsonObject.optString("error"));
                                }
                            }
                        } else if (code == 1) {

                            // Names are compared ignoring case, and the checks run top to bottom,
                            // so the first matching branch decides which field is delivered.
                            if (apiName != null && !TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("verify_otp_paytm")) {
                                listener.onSuccess(jsonObject.optString("status"));

                            } else if (!TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("Activate Tv Code") ||
                                    apiName.equalsIgnoreCase("consent_api")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (!TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("rental_first_impression") ||
                                    apiName.equalsIgnoreCase("consent_api")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (!TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("drm_api")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (!TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("clear_continue_watching")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (!TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("favorite_api")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (!TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("popular_add")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (!TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("lookup")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (!TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("clear_watch_list_api")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (!TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("subs_create_order_tp")) {
                                // subs_create_order_tp gets the whole raw body, unlike its
                                // neighbours, which get only the result field.
                                listener.onSuccess(response);

                            } else if (apiName != null && !TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("forgot_pass")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (apiName != null && !TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("otp_mail_verify")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (apiName != null && !TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("reset_password")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (apiName != null && !TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("cancel_subscription_api")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (apiName != null && !TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("delete_account_api")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (apiName != null && !TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("contact_us_api")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (apiName != null && !TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("setting_payload_api")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (apiName != null && !TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("get_setting_payload_api")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (apiName != null && !TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("checkmail_api")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (apiName != null && !TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("device_ifallowed")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (!TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("logout")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (apiName != null && !TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("resend_otp")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (apiName != null && !TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("update_profile")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            } else if (apiName != null && !TextUtils.isEmpty(apiName) && apiName.equalsIgnoreCase("activation_validate")) {
                                listener.onSuccess(jsonObject.optString("result"));

                            }
                            else {
                                // Names not listed above get the whole trimmed body decrypted by
                                // decryptResponse.
                                if (!TextUtils.isEmpty(response)) {
                                    ApiEncryptionHelper apiEncryptionHelper = new ApiEncryptionHelper();

                                    final String decryptedResponse = apiEncryptionHelper.decryptResponse(response.trim());


                                    String decryptLog = apiName + "  response::::" + decryptedResponse;
                                    listener.onSuccess(decryptedResponse.trim());
                                } else {
                                    listener.onError("Something went wrong ,Please try again");
                                }
                            }

                        } else {

                            // Any code other than 0 or 1 is reported as "Retry".
                            listener.onError("Retry");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onError(e.getMessage());
                    }
                },
                error -> {
                    // Mirrors handleError, except that an exception thrown while notifying the
                    // listener is only printed, with no fallback onError call.
                    String backendError = apiName + "  response::::" + error.getMessage();
                    try {

                        if (error.networkResponse != null) {
                            String error_message = apiName + "  response::::" + error.getMessage();
                            if (error.networkResponse.statusCode == 401) {
                                listener.tokenExpired();
                            } else {
                                listener.onError(error.getMessage());
                            }
                        } else {
                            listener.onError(error.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                if (production_header != null && production_header.size() > 0) {
                    for (Object key : production_header.keySet()) {
                        String header = apiName + "  header::::" + key + "   " + production_header.get(key);
                    }
                }
                // Only the authorization entry built above is sent, never the caller's headers.
                return production_header;
            }

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                if (params != null && params.size() > 0) {
                    for (Object key : params.keySet()) {
                        String param = apiName + "  params::::" + key + "   " + params.get(key);
                    }
                }
                // Volley form-encodes the returned map as the request body; when params is null or
                // empty, no body is sent.
                return params;

            }
        };


        // POSTs are not retried, so a request that times out reaches the server at most once. The
        // one attempt waits as long as the four GET attempts together (3000 + 6000 + 12000 + 24000).
        int DEFAULT_TIMEOUT = 45000;
        int DEFAULT_MAX_RETRIES = 0;
        stringReq.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT,
                DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // add it to the RequestQueue
        ApplicationController.Companion.getInstance().addToRequestQueue(stringReq);

    }


}

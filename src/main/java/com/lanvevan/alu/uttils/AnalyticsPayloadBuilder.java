/*
 * Collects device, OS, location and profile details into JSON strings for analytics calls. The
 * constructor captures the model, Android ID, SDK level and screen size once, so every payload
 * from one instance reuses them. The location payload reads the stored country lookup, and the
 * device payload reads a stored token, each at call time. Each build method returns null instead
 * of throwing when the JSON cannot be built, so callers must check for null.
 */
package com.lanvevan.alu.uttils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.lanvevan.alu.database.SharedPreference;
import com.lanvevan.alu.model.model.country.CountryResponse;
import com.lanvevan.alu.model.model.home3.ContentItem;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsPayloadBuilder {
    public final String deviceId;
    public final String model;
    public final int osVersion;
    public final int screenResolution;
    public final Context context;
    public final SharedPreference preferences;

    @SuppressLint("HardwareIds")
    public AnalyticsPayloadBuilder(Context context) {
        model = Build.MODEL;
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        osVersion = Build.VERSION.SDK_INT;
        int ScreenHeight = com.lanvevan.alu.uttils.ScreenUtils.getScreenHeight(context);
        int ScreenWidth = ScreenUtils.getScreenWidth(context);
        // The resolution is a pixel count, height times width, not a "WxH" string: a 1920 by 1080
        // screen gives 2073600.
        screenResolution = ScreenHeight * ScreenWidth;
        this.context = context;
        preferences = new SharedPreference();
    }

    /**
     * Every value is sent as a string and the push token is always empty; if the Android ID or the
     * stored WEB_ENGAGE_TOKEN is null, put removes that key rather than writing null.
     */
    public String buildDevicePayload() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("make_model", model);
            jsonObject.put("os", "android");
            jsonObject.put("screen_resolution", String.valueOf(screenResolution));
            jsonObject.put("push_device_token", "");
            jsonObject.put("device_type", "mobile");
            jsonObject.put("platform", "android");
            jsonObject.put("device_unique_id", deviceId);
            jsonObject.put("one_signal_id", preferences.getString(context,"WEB_ENGAGE_TOKEN"));
        } catch (JSONException e) {
            Tracer.trace("getDd Json:::", "Error::: " + e.getMessage());
            return null;
        }
        return jsonObject.toString();
    }

    /**
     * App version is fixed at 1.0 and the network fields are empty, so only os_version varies, as
     * the SDK level in text such as "33".
     */
    public String buildOsPayload() {
        JSONObject json = new JSONObject();
        try {
            json.put("os_version", String.valueOf(osVersion));
            json.put("app_version", "1.0");
            json.put("network_type", "");
            json.put("network_provider", "");
        } catch (JSONException e) {
            Tracer.trace("getDod Json:::", "Error::: " + e.getMessage());
            return null;
        }
        return json.toString();
    }

    public String buildLocationPayload() {
        String manufacturer = android.os.Build.MANUFACTURER;
        // The country lookup comes from AppUtils on every call, so this payload is only as fresh
        // as the stored response.
        CountryResponse countryResponse = AppUtils.INSTANCE.getCountryResponse(context);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loc_country", countryResponse.getCountryName());
            jsonObject.put("city", countryResponse.getCity());
            jsonObject.put("loc_state", countryResponse.getRegionName());
            jsonObject.put("ip", countryResponse.getIp());
            jsonObject.put("lat", countryResponse.getLatitude());
            jsonObject.put("long", countryResponse.getLongitude());
            jsonObject.put("pincode", countryResponse.getPostalCode());
            jsonObject.put("device_make", manufacturer);
            // isp is added only when both the connection block and its ISP are present; otherwise
            // the key is absent.
            if (countryResponse.getConnection() != null){
                if (countryResponse.getConnection().getIsp() != null) {
                    jsonObject.put("isp", countryResponse.getConnection().getIsp());
                }
            }

        } catch (JSONException e) {
            Tracer.trace("getDod Json:::", "Error::: " + e.getMessage());
            return null;
        }
        return jsonObject.toString();
    }

    /**
     * Joins one entry per item, comma-separated with no spaces: Movies with 3 contents and Shows
     * with 5 give "Movies content count=3,Shows content count=5". An empty list returns an empty
     * string.
     */
    public String summarizeContents(ArrayList<ContentItem> response) {
        String GridContent = "";
        for (int i = 0; i < response.size(); i++) {
            // The accumulated text is empty only before the first item, so this decides whether a
            // comma is prefixed.
            if (TextUtils.isEmpty(GridContent)) {
                GridContent += response.get(i).getCategory() + " content count=" + response.get(i).getContents().size();
            } else {
                GridContent += "," + response.get(i).getCategory() + " content count=" + response.get(i).getContents().size();
            }
        }
        return GridContent;
    }

    public String buildSocialPayload(String responseId, String fName, String lName, String homeEmoji, String image, String gender, String birthday) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", responseId);
            jsonObject.put("first_name", fName);
            jsonObject.put("last_name", lName);
            jsonObject.put("name", fName + " " + lName);
            jsonObject.put("email", homeEmoji);
            // Prefixing an empty string turns a null image, gender or birthday into the text
            // "null", where a plain null would drop the key.
            jsonObject.put("image", "" + image);
            jsonObject.put("gender", "" + gender);
            jsonObject.put("dob", "" + birthday);
        } catch (JSONException e) {
            Tracer.trace("Social Json:::", "Error::: " + e.getMessage());
            return null;
        }
        return jsonObject.toString();
    }
}

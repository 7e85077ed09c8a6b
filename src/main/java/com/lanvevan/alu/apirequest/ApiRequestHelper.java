package com.lanvevan.alu.apirequest;

import android.content.Context;
import android.text.TextUtils;

import com.lanvevan.alu.R;
import com.lanvevan.alu.uttils.PreferenceData;

/**
 * The server's fixed URLs and the URL builders over the endpoint keys that master data stores in
 * "Content_APP". The server address is the string resource base_url; the JVM system property
 * "base_url", when set, takes its place (tests and the start command point it at the backend
 * stand-in's port). init runs from ApplicationController.onCreate, before any request.
 */
public class ApiRequestHelper {

    public static String BASE_URL;
    public static String API_JSON;
    public static String MASTER_URL;
    public static String APP_POPUP_JSON_URL;
    public static String APP_CONTROL_JSON_URL;
    public static String THIRD_PARTY_JSON_URL;
    public static String MOBILE_COUNTRY_CODE_JSON_URL;
    public static String GENURE_CATEGORY_API;
    /**
     * Ends with "/"; callers append the script name.
     */
    public static String PAYPAL_BASE_URL;
    /**
     * Ends with "?"; callers append user_id=..&type=widevine&authorization=..&payload=..
     */
    public static String DRM_LICENSE_URL;
    /**
     * Suffix that catlist_api callers append.
     */
    public static final String TYPE_ENDPOINT = "/device/android";
    /**
     * The app's own token, sent as authorization when a user session is created.
     */
    public static String AUTH_TOKEN;

    public static void init(Context context) {
        String base = System.getProperty("base_url");
        if (TextUtils.isEmpty(base)) {
            base = context.getString(R.string.base_url);
        }
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        BASE_URL = base;
        API_JSON = base + "api_json";
        MASTER_URL = base + "master_data";
        APP_POPUP_JSON_URL = base + "app_popup_json";
        APP_CONTROL_JSON_URL = base + "app_control_json";
        THIRD_PARTY_JSON_URL = base + "third_party_json";
        MOBILE_COUNTRY_CODE_JSON_URL = base + "mobile_country_code_json";
        GENURE_CATEGORY_API = base + "genre_category";
        PAYPAL_BASE_URL = base + "paypal/";
        DRM_LICENSE_URL = base + "drm_license?";
        AUTH_TOKEN = context.getString(R.string.app_auth_token);
    }

    public static String getStreamUrl(Context context, String userId, String contentId) {
        return PreferenceData.getPreference(context, "stream_url") + "/device/android/user_id/" + userId
                + "/content_id/" + contentId;
    }

    public static String getContentDetailsApiUrl(Context context, String userId, String contentId) {
        return PreferenceData.getPreference(context, "content_detail") + "/device/android/content_id/" + contentId
                + "/user_id/" + userId;
    }

    public static String getUserBehaviourApiUrl(Context context, String userId, String contentId) {
        return PreferenceData.getPreference(context, "user_behavior") + "/device/android/content_id/" + contentId
                + "/user_id/" + userId;
    }

    public static String getCustomAdApiUrl(Context context) {
        return PreferenceData.getPreference(context, "l_band_aston_band_ad_url") + "/device/android";
    }

    /**
     * Episodes of one season (seasonId) of a show (contentId).
     */
    public static String getSeasonContentApiUrl(Context context, String contentId, String seasonId) {
        return PreferenceData.getPreference(context, "content_list") + "/device/android/current_offset/0/max_counter/50"
                + "/season_id/" + seasonId + "/parent_id/" + contentId;
    }

    /**
     * Episodes of one season, page by page from offset.
     */
    public static String getSeasonContentApiUrl(Context context, int offset, String seasonId) {
        return PreferenceData.getPreference(context, "content_list") + "/device/android/current_offset/" + offset
                + "/max_counter/50/season_id/" + seasonId;
    }

    public static String getSeasonExtraContentApiUrl(Context context, String contentId) {
        return PreferenceData.getPreference(context, "season_extra_api") + "/device/android/content_id/" + contentId;
    }

    /**
     * Titles like contentId, page by page: by the similar key when bySimilarKey, else by the
     * category id passed as key.
     */
    public static String getSimilerVideoApiUrl(Context context, boolean bySimilarKey, int offset, String key,
                                               String contentId) {
        return PreferenceData.getPreference(context, "recomended_api") + "/device/android/current_offset/" + offset
                + "/max_counter/15/content_id/" + contentId + (bySimilarKey ? "/similar_key/" : "/cat_id/") + key;
    }

    public static String getGenreCategoryApiUrl(Context context, String genreId, String categoryId, int offset) {
        return PreferenceData.getPreference(context, "content_list") + "/device/android/current_offset/" + offset
                + "/max_counter/15/genre_id/" + genreId + "/cat_id/" + categoryId;
    }
}

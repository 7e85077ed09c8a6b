/*
 * Requests the app's master configuration with a GET and checks that the reply's numeric code is
 * 1. It then decrypts the whole reply text, parses it into a MasterResult, splits each field it
 * reads on the two-character separator "|," and puts the pieces into the private "Content_APP"
 * shared preferences under fixed keys, committed together at the end. fetchMasterData builds and
 * queues the request, and its success callback hands the body to saveMasterData, the only method
 * that writes preferences. The activity and listener fields, fixed at construction, serve both
 * paths: the activity supplies the token, the preferences and the toasts. The listener gets
 * onSuccess after the commit, or onError when the network, the code check or decryption fails or
 * an exception is thrown.
 */
package com.lanvevan.alu.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lanvevan.alu.R;
import com.lanvevan.alu.apirequest.ApiRequestHelper;
import com.lanvevan.alu.appcontroller.ApplicationController;
import com.lanvevan.alu.model.model.MasterResult;
import com.lanvevan.alu.uttils.ApiEncryptionHelper;
import com.lanvevan.alu.uttils.Json;
import com.lanvevan.alu.uttils.Tracer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * to fetch master data from server
 */
public class MasterDataPresenter {


    /**
     * activity object
     */
    public final Activity activity;

    /**
     * listener object
     */
    public final LocationPresenterListener listener;

    /**
     * Constructor to instantiate this class with context object and local presenter objects
     *
     * @param signupActivity context object
     * @param signupListener local presenter listener
     */
    public MasterDataPresenter(final Activity signupActivity, final LocationPresenterListener signupListener) {
        // Both fields are final and set only here, so one presenter always reports to the same
        // activity and listener. The listener is null-checked before every call and the activity
        // before every toast, but fetchMasterData and the preference lookup in saveMasterData use
        // the activity directly.
        activity = signupActivity;
        listener = signupListener;
    }

    /**
     * to save json response details in content shared preference
     *
     * @param response json object response
     */
    private void saveMasterData(String response) {
        try {
            // The raw body must be a JSON object. Text that is not throws JSONException here,
            // which the catch at the end turns into a network-error toast followed by onError.
            JSONObject loginObj = new JSONObject(response);

            // Appending "" turns the int into text so it can be compared with "1". A code of 1
            // gives "1" and passes, while a code of 10 gives "10" and fails, because the whole
            // string is compared.
            String code = loginObj.optInt("code") + "";

            // optInt gives 0 when "code" is missing or not numeric, and it coerces a numeric
            // string, so both 1 and "1" pass. Any other code skips the preference writes and
            // calls onError.
            if (code.equalsIgnoreCase("1")) {

                // A new helper is created for each response, and the presenter keeps no reference
                // to it after this call returns.
                ApiEncryptionHelper apiHelper = new ApiEncryptionHelper();
                // The decrypt input is the full response text, the same string parsed above. If
                // the result is empty, onError is called. If the parse below yields null, the
                // method ends without writing anything and without calling the listener.
                String resp = apiHelper.decrypt(response);

                // TextUtils.isEmpty is true for both null and "", so either decrypt result takes
                // the onError branch below, with no toast.
                if (!TextUtils.isEmpty(resp)) {

                    // Leading and trailing whitespace is trimmed from the decrypted text before
                    // Json.parseAppLevel maps it onto MasterResult. Any getter of the result that
                    // returns null makes its block below write nothing.
                    MasterResult masterResult = Json.parseAppLevel(resp.trim(), MasterResult.class);

                    // A null parse result skips every put and the commit. No listener method is
                    // called in that case, so a caller waiting for a callback hears neither
                    // onSuccess nor onError.
                    if (masterResult != null) {

                        // All writes go through this one editor and reach the file together at the
                        // commit below. When two blocks put the same key, the later put wins.
                        // Moving a block can therefore change what is stored under a key that
                        // more than one block writes.
                        SharedPreferences.Editor prefContent = activity.getSharedPreferences("Content_APP", Context.MODE_PRIVATE).edit();

                        // Every block splits on the regex \|, which matches only a pipe directly
                        // followed by a comma. For example, "a|,b" gives ["a","b"] and this block
                        // stores "b", while "a|b" or "a,b" stay one piece and are stored whole.
                        // String.split drops trailing empty pieces, so "a|," gives ["a"] and
                        // stores "a".
                        if (masterResult.getPackage_detail() != null) {
                            String[] array_package_detail = masterResult.getPackage_detail().split("\\|,");
                            // Only index 1 is read when there are two or more pieces. With
                            // "a|,b|,c" the key gets "b", and "c" is never stored.
                            if (array_package_detail.length >= 2) {
                                prefContent.putString("subs_package_details_api", array_package_detail[1]);
                            } else {
                                // An empty field gives one empty piece, so "" is stored here. A
                                // field that is exactly "|," splits into zero pieces, so reading
                                // index 0 throws, every put of this pass is lost and the catch
                                // runs.
                                prefContent.putString("subs_package_details_api", array_package_detail[0]);
                            }
                        }

                        // The impression field goes to "rental_imperssion_api", and readers of
                        // that key must use the same spelling. "x|,y" stores "y", and "y" alone
                        // also stores "y".
                        if (masterResult.getContent_impression() != null) {
                            String[] array_rental_impression = masterResult.getContent_impression().split("\\|,");
                            if (array_rental_impression.length >= 2) {
                                prefContent.putString("rental_imperssion_api", array_rental_impression[1]);
                            } else {
                                prefContent.putString("rental_imperssion_api", array_rental_impression[0]);
                            }
                        }
                        // The shorts field uses the same one-key rule under "shorts_video_url":
                        // the second piece when there is one, otherwise the only piece. The first
                        // piece of a two-piece value is discarded.
                        if (masterResult.getContent_shorts() != null) {
                            String[] array_shorts_video_url = masterResult.getContent_shorts().split("\\|,");
                            if (array_shorts_video_url.length >= 2) {
                                prefContent.putString("shorts_video_url", array_shorts_video_url[1]);
                            } else {
                                prefContent.putString("shorts_video_url", array_shorts_video_url[0]);
                            }
                        }

                        // The editor never calls clear, so a field that is null in this response
                        // leaves the value stored by an earlier response under its key. An empty
                        // custom_ad, by contrast, overwrites "l_band_aston_band_ad_url" with "",
                        // because this group of blocks has no length check.
                        if (masterResult.getCustom_ad() != null) {
                            String[] array_l_band_aston_band_ad_url = masterResult.getCustom_ad().split("\\|,");
                            if (array_l_band_aston_band_ad_url.length >= 2) {
                                prefContent.putString("l_band_aston_band_ad_url", array_l_band_aston_band_ad_url[1]);
                            } else {
                                prefContent.putString("l_band_aston_band_ad_url", array_l_band_aston_band_ad_url[0]);
                            }
                        }

                        // The stream field is stored under "stream_url" by the second-or-only
                        // rule. With "s|,t" the key holds "t". With "t" alone it also holds "t",
                        // so readers cannot tell which form arrived.
                        if (masterResult.getStream_url() != null) {
                            String[] array_stream_url = masterResult.getStream_url().split("\\|,");
                            if (array_stream_url.length >= 2) {
                                prefContent.putString("stream_url", array_stream_url[1]);
                            } else {
                                prefContent.putString("stream_url", array_stream_url[0]);
                            }
                        }
                        // The token field goes to "auth_access_token" by the same second-or-only
                        // rule. Like every key here, it lives in the app-private "Content_APP"
                        // file.
                        if (masterResult.getAuth_access_token() != null) {
                            String[] array_auth_access_token = masterResult.getAuth_access_token().split("\\|,");
                            if (array_auth_access_token.length >= 2) {
                                prefContent.putString("auth_access_token", array_auth_access_token[1]);
                            } else {
                                prefContent.putString("auth_access_token", array_auth_access_token[0]);
                            }
                        }
                        // Unlike the blocks above, two pieces fill two keys: "p|,q" puts "p" under
                        // "is_advance_search_api_enc" and "q" under "advance_search_api". With one
                        // piece only "advance_search_api" is written, so the flag key keeps
                        // whatever an earlier response stored, or stays absent.
                        if (masterResult.getAdvance_search() != null) {
                            String[] array_advance_search = masterResult.getAdvance_search().split("\\|,");
                            if (array_advance_search.length >= 2) {
                                prefContent.putString("is_advance_search_api_enc", array_advance_search[0]);
                                prefContent.putString("advance_search_api", array_advance_search[1]);
                            } else {
                                prefContent.putString("advance_search_api", array_advance_search[0]);
                            }
                        }

                        // This block goes back to the one-key rule. "advance_search_api2" gets the
                        // second piece if there is one, else the first, and no companion flag key
                        // is written for this field.
                        if (masterResult.getAdvance_search2() != null) {
                            String[] array_advance_search2 = masterResult.getAdvance_search2().split("\\|,");
                            if (array_advance_search2.length >= 2) {
                                prefContent.putString("advance_search_api2", array_advance_search2[1]);
                            } else {
                                prefContent.putString("advance_search_api2", array_advance_search2[0]);
                            }
                        }


                        // The second popular-search field is stored under "popular_search2", which
                        // is separate from the "popular_search" pair written further down from a
                        // different getter.
                        if (masterResult.getPopular_search2() != null) {
                            String[] array_popular_search2 = masterResult.getPopular_search2().split("\\|,");
                            if (array_popular_search2.length >= 2) {
                                prefContent.putString("popular_search2", array_popular_search2[1]);
                            } else {
                                prefContent.putString("popular_search2", array_popular_search2[0]);
                            }
                        }
                        // The second recent-search field is stored under "recent_search2",
                        // separate from the "recent_search" pair written later from
                        // getRecent_search.
                        if (masterResult.getRecent_search2() != null) {
                            String[] array_recent_search2 = masterResult.getRecent_search2().split("\\|,");
                            if (array_recent_search2.length >= 2) {
                                prefContent.putString("recent_search2", array_recent_search2[1]);
                            } else {
                                prefContent.putString("recent_search2", array_recent_search2[0]);
                            }
                        }
                        // getHome4 fills "home4" by the one-key rule. It is independent of the
                        // "home_api" pair that getHome fills further down.
                        if (masterResult.getHome4() != null) {
                            String[] array_home4 = masterResult.getHome4().split("\\|,");
                            if (array_home4.length >= 2) {
                                prefContent.putString("home4", array_home4[1]);
                            } else {
                                prefContent.putString("home4", array_home4[0]);
                            }
                        }
                        // The continue-watching field fills "continue_watching" with the second
                        // piece, or with the only piece when there is no separator.
                        if (masterResult.getContinue_watching() != null) {
                            String[] array_continue_watching = masterResult.getContinue_watching().split("\\|,");
                            if (array_continue_watching.length >= 2) {
                                prefContent.putString("continue_watching", array_continue_watching[1]);
                            } else {
                                prefContent.putString("continue_watching", array_continue_watching[0]);
                            }
                        }
                        // The getter is getClear_continue_watching_new, but the key written is
                        // "clear_continue_watching", without the suffix. Code that reads this
                        // value must use the key, not the getter name.
                        if (masterResult.getClear_continue_watching_new() != null) {
                            String[] array_clear_continue_watching = masterResult.getClear_continue_watching_new().split("\\|,");
                            if (array_clear_continue_watching.length >= 2) {
                                prefContent.putString("clear_continue_watching", array_clear_continue_watching[1]);
                            } else {
                                prefContent.putString("clear_continue_watching", array_clear_continue_watching[0]);
                            }
                        }
                        // The language field is stored under "lang_content". An empty field stores
                        // "", because this block has no length check.
                        if (masterResult.getLang_content() != null) {
                            String[] array_lang_content = masterResult.getLang_content().split("\\|,");
                            if (array_lang_content.length >= 2) {
                                prefContent.putString("lang_content", array_lang_content[1]);
                            } else {
                                prefContent.putString("lang_content", array_lang_content[0]);
                            }
                        }
                        // getAnalytics_data fills "analytics_data". This is a different key from
                        // the "analytics_api" pair written later from getAnalytics.
                        if (masterResult.getAnalytics_data() != null) {
                            String[] array_analytics_data = masterResult.getAnalytics_data().split("\\|,");
                            if (array_analytics_data.length >= 2) {
                                prefContent.putString("analytics_data", array_analytics_data[1]);
                            } else {
                                prefContent.putString("analytics_data", array_analytics_data[0]);
                            }
                        }


                        // This block uses the two-key pattern again: "d|,e" stores "d" as
                        // "is_drm_api_enc" and "e" as "drm_api". A single piece goes to "drm_api"
                        // only, and the flag key is left as it was.
                        if (masterResult.getDrm() != null) {
                            String[] array_drm = masterResult.getDrm().split("\\|,");
                            if (array_drm.length >= 2) {
                                prefContent.putString("is_drm_api_enc", array_drm[0]);
                                prefContent.putString("drm_api", array_drm[1]);
                            } else {
                                prefContent.putString("drm_api", array_drm[0]);
                            }
                        }

                        // With "p|,q", "is_parental_level_api_enc" gets "p" and
                        // "parental_level_api" gets "q". A value without the separator lands only
                        // in "parental_level_api".
                        if (masterResult.getParental_level() != null) {
                            String[] array_parental_level = masterResult.getParental_level().split("\\|,");
                            if (array_parental_level.length >= 2) {
                                prefContent.putString("is_parental_level_api_enc", array_parental_level[0]);
                                prefContent.putString("parental_level_api", array_parental_level[1]);
                            } else {
                                prefContent.putString("parental_level_api", array_parental_level[0]);
                            }
                        }

                        // The getter here is set_setting, which returns the string being split.
                        // Its pieces go to "is_setting_payload_api_enc" and "setting_payload_api",
                        // and a single piece goes to "setting_payload_api" alone.
                        if (masterResult.set_setting() != null) {
                            String[] array_setting_payload = masterResult.set_setting().split("\\|,");
                            if (array_setting_payload.length >= 2) {
                                prefContent.putString("is_setting_payload_api_enc", array_setting_payload[0]);
                                prefContent.putString("setting_payload_api", array_setting_payload[1]);
                            } else {
                                prefContent.putString("setting_payload_api", array_setting_payload[0]);
                            }
                        }

                        // get_setting feeds a separate key pair with a "get_" prefix, so it does
                        // not overwrite the set_setting keys above, even when both fields carry
                        // the same text.
                        if (masterResult.get_setting() != null) {
                            String[] array_get_setting_payload = masterResult.get_setting().split("\\|,");
                            if (array_get_setting_payload.length >= 2) {
                                prefContent.putString("is_get_setting_payload_api_enc", array_get_setting_payload[0]);
                                prefContent.putString("get_setting_payload_api", array_get_setting_payload[1]);
                            } else {
                                prefContent.putString("get_setting_payload_api", array_get_setting_payload[0]);
                            }
                        }

                        // The parental-change pair follows the two-key rule. A single piece is
                        // written only to "parental_change_api".
                        if (masterResult.getParental_change() != null) {
                            String[] array_parental_change = masterResult.getParental_change().split("\\|,");
                            if (array_parental_change.length >= 2) {
                                prefContent.putString("is_parental_change_api_enc", array_parental_change[0]);
                                prefContent.putString("parental_change_api", array_parental_change[1]);
                            } else {
                                prefContent.putString("parental_change_api", array_parental_change[0]);
                            }
                        }
                        // getParental_add is read again further down for a second key pair. This
                        // block's keys are "is_parental_add_api_enc" and "parental_add_api", and a
                        // single piece goes to "parental_add_api".
                        if (masterResult.getParental_add() != null) {
                            String[] array_parental_add = masterResult.getParental_add().split("\\|,");
                            if (array_parental_add.length >= 2) {
                                prefContent.putString("is_parental_add_api_enc", array_parental_add[0]);
                                prefContent.putString("parental_add_api", array_parental_add[1]);
                            } else {
                                prefContent.putString("parental_add_api", array_parental_add[0]);
                            }
                        }
                        // The validate field fills "is_parental_validate_api_enc" and
                        // "parental_validate_api" from pieces 0 and 1, or only
                        // "parental_validate_api" when there is one piece.
                        if (masterResult.getParental_validate() != null) {
                            String[] array_parental_validate = masterResult.getParental_validate().split("\\|,");
                            if (array_parental_validate.length >= 2) {
                                prefContent.putString("is_parental_validate_api_enc", array_parental_validate[0]);
                                prefContent.putString("parental_validate_api", array_parental_validate[1]);
                            } else {
                                prefContent.putString("parental_validate_api", array_parental_validate[0]);
                            }
                        }
                        // The getter is getParental_reset_pin, but the keys use "reset_password":
                        // "is_parental_reset_password_api_enc" and "parental_reset_password_api".
                        // These stay distinct from the "reset_password" pair written later from
                        // getReset_password.
                        if (masterResult.getParental_reset_pin() != null) {
                            String[] array_parental_reset_password = masterResult.getParental_reset_pin().split("\\|,");
                            if (array_parental_reset_password.length >= 2) {
                                prefContent.putString("is_parental_reset_password_api_enc", array_parental_reset_password[0]);
                                prefContent.putString("parental_reset_password_api", array_parental_reset_password[1]);
                            } else {
                                prefContent.putString("parental_reset_password_api", array_parental_reset_password[0]);
                            }
                        }
                        // The forget field follows the two-key rule under
                        // "is_parental_forget_api_enc" and "parental_forget_api". One piece
                        // updates only the second key.
                        if (masterResult.getParental_forget() != null) {
                            String[] array_parental_forget = masterResult.getParental_forget().split("\\|,");
                            if (array_parental_forget.length >= 2) {
                                prefContent.putString("is_parental_forget_api_enc", array_parental_forget[0]);
                                prefContent.putString("parental_forget_api", array_parental_forget[1]);
                            } else {
                                prefContent.putString("parental_forget_api", array_parental_forget[0]);
                            }
                        }
                        // The flag key here is spelled "is_consent_api_api_enc", with "api" twice,
                        // and the main key is "consent_api". A reader must use these exact names.
                        if (masterResult.getConsent() != null) {
                            String[] array_consent = masterResult.getConsent().split("\\|,");
                            if (array_consent.length >= 2) {
                                prefContent.putString("is_consent_api_api_enc", array_consent[0]);
                                prefContent.putString("consent_api", array_consent[1]);
                            } else {
                                prefContent.putString("consent_api", array_consent[0]);
                            }

                        }
                        // The clear-watchlist field is written to "is_clear_watch_list_api_enc"
                        // and "clear_watch_list_api", which have an extra underscore compared with
                        // the getter name.
                        if (masterResult.getClear_watchlist() != null) {
                            String[] array_clear_watchlist = masterResult.getClear_watchlist().split("\\|,");
                            if (array_clear_watchlist.length >= 2) {
                                prefContent.putString("is_clear_watch_list_api_enc", array_clear_watchlist[0]);
                                prefContent.putString("clear_watch_list_api", array_clear_watchlist[1]);
                            } else {
                                prefContent.putString("clear_watch_list_api", array_clear_watchlist[0]);
                            }
                        }
                        // getExtra_list is stored under season-named keys:
                        // "is_season_extra_api_api_enc" and "season_extra_api". With one piece
                        // only "season_extra_api" changes.
                        if (masterResult.getExtra_list() != null) {
                            String[] array_extra_list = masterResult.getExtra_list().split("\\|,");
                            if (array_extra_list.length >= 2) {
                                prefContent.putString("is_season_extra_api_api_enc", array_extra_list[0]);
                                prefContent.putString("season_extra_api", array_extra_list[1]);
                            } else {
                                prefContent.putString("season_extra_api", array_extra_list[0]);
                            }
                        }
                        // The first popular-search field fills "is_popular_search_enc" and
                        // "popular_search". This does not touch "popular_search2" above.
                        if (masterResult.getPopular_search() != null) {
                            String[] array_popular_search = masterResult.getPopular_search().split("\\|,");
                            if (array_popular_search.length >= 2) {
                                prefContent.putString("is_popular_search_enc", array_popular_search[0]);
                                prefContent.putString("popular_search", array_popular_search[1]);
                            } else {
                                prefContent.putString("popular_search", array_popular_search[0]);
                            }
                        }

                        // With a single piece the value goes to the flag key "is_age_group_enc",
                        // and "age_group" is not written, so "g" alone stores "g" as the flag.
                        // Many blocks from here on follow this pattern, unlike drm or consent
                        // above, so the main key changes only when the field has two pieces.
                        if (masterResult.getAge_group() != null) {
                            String[] array_age_group = masterResult.getAge_group().split("\\|,");
                            if (array_age_group.length >= 2) {
                                prefContent.putString("is_age_group_enc", array_age_group[0]);
                                prefContent.putString("age_group", array_age_group[1]);
                            } else {
                                prefContent.putString("is_age_group_enc", array_age_group[0]);
                            }
                        }

                        // This block keeps the main-key fallback: one piece goes to
                        // "add_watchlist", and two pieces also set "is_add_watchlist_enc".
                        if (masterResult.getAdd_watchlist() != null) {
                            String[] array_add_watchlist = masterResult.getAdd_watchlist().split("\\|,");
                            if (array_add_watchlist.length >= 2) {
                                prefContent.putString("is_add_watchlist_enc", array_add_watchlist[0]);
                                prefContent.putString("add_watchlist", array_add_watchlist[1]);
                            } else {
                                prefContent.putString("add_watchlist", array_add_watchlist[0]);
                            }
                        }

                        // The recent-search field follows the main-key fallback. "r" alone stores
                        // "r" under "recent_search", and "f|,r" adds "f" under
                        // "is_recent_search_enc".
                        if (masterResult.getRecent_search() != null) {
                            String[] array_recent_search = masterResult.getRecent_search().split("\\|,");
                            if (array_recent_search.length >= 2) {
                                prefContent.putString("is_recent_search_enc", array_recent_search[0]);
                                prefContent.putString("recent_search", array_recent_search[1]);
                            } else {
                                prefContent.putString("recent_search", array_recent_search[0]);
                            }
                        }

                        // The popular-add field follows the same main-key fallback under
                        // "popular_add", with "is_popular_add_enc" written only when there are two
                        // pieces.
                        if (masterResult.getPopular_add() != null) {
                            String[] array_popular_add = masterResult.getPopular_add().split("\\|,");
                            if (array_popular_add.length >= 2) {
                                prefContent.putString("is_popular_add_enc", array_popular_add[0]);
                                prefContent.putString("popular_add", array_popular_add[1]);
                            } else {
                                prefContent.putString("popular_add", array_popular_add[0]);
                            }
                        }

                        // The device-logout keys have no "is_" prefix: "logout_enc" gets piece 0
                        // and "logout" gets piece 1. A single piece goes to "logout".
                        if (masterResult.getDevice_logout() != null) {
                            String[] array_logout = masterResult.getDevice_logout().split("\\|,");
                            if (array_logout.length >= 2) {
                                prefContent.putString("logout_enc", array_logout[0]);
                                prefContent.putString("logout", array_logout[1]);
                            } else {
                                prefContent.putString("logout", array_logout[0]);
                            }
                        }

                        // The getter is getUdatedevice, and the keys are "is_update_device_enc"
                        // and "update_device". A single piece goes to the flag key, so
                        // "update_device" keeps its old value.
                        if (masterResult.getUdatedevice() != null) {
                            String[] array_update_device = masterResult.getUdatedevice().split("\\|,");
                            if (array_update_device.length >= 2) {
                                prefContent.putString("is_update_device_enc", array_update_device[0]);
                                prefContent.putString("update_device", array_update_device[1]);
                            } else {
                                prefContent.putString("is_update_device_enc", array_update_device[0]);
                            }
                        }

                        // The device-info field uses the flag fallback. "i" alone is stored as
                        // "is_device_info_enc", and "device_info" is written only for two or more
                        // pieces.
                        if (masterResult.getDeviceinfo() != null) {
                            String[] array_device_info = masterResult.getDeviceinfo().split("\\|,");
                            if (array_device_info.length >= 2) {
                                prefContent.putString("is_device_info_enc", array_device_info[0]);
                                prefContent.putString("device_info", array_device_info[1]);
                            } else {
                                prefContent.putString("is_device_info_enc", array_device_info[0]);
                            }
                        }

                        // For resendOtp, two pieces give "is_resend_otp_enc" and "resend_otp". One
                        // piece is stored as the flag only.
                        if (masterResult.getResendOtp() != null) {
                            String[] array_resend_otp = masterResult.getResendOtp().split("\\|,");
                            if (array_resend_otp.length >= 2) {
                                prefContent.putString("is_resend_otp_enc", array_resend_otp[0]);
                                prefContent.putString("resend_otp", array_resend_otp[1]);
                            } else {
                                prefContent.putString("is_resend_otp_enc", array_resend_otp[0]);
                            }
                        }
                        // getOtpCountUsername fills "is_otp_count_enc" and "otp_count". A value
                        // without the separator goes to the flag key.
                        if (masterResult.getOtpCountUsername() != null) {
                            String[] array_otp_count = masterResult.getOtpCountUsername().split("\\|,");
                            if (array_otp_count.length >= 2) {
                                prefContent.putString("is_otp_count_enc", array_otp_count[0]);
                                prefContent.putString("otp_count", array_otp_count[1]);
                            } else {
                                prefContent.putString("is_otp_count_enc", array_otp_count[0]);
                            }
                        }

                        // getOtpCountContact fills a separate pair, "is_otp_counttt_enc" and
                        // "otp_counttt", so it never overwrites the "otp_count" keys above.
                        if (masterResult.getOtpCountContact() != null) {
                            String[] array_otp_counttt = masterResult.getOtpCountContact().split("\\|,");
                            if (array_otp_counttt.length >= 2) {
                                prefContent.putString("is_otp_counttt_enc", array_otp_counttt[0]);
                                prefContent.putString("otp_counttt", array_otp_counttt[1]);
                            } else {
                                prefContent.putString("is_otp_counttt_enc", array_otp_counttt[0]);
                            }
                        }

                        // This block reads getParental_add again and writes a second pair,
                        // "is_parental_api_enc" and "parental_api". With "p|,q", both
                        // "parental_add_api" and "parental_api" hold "q". With one piece the two
                        // blocks differ: that piece lands in "parental_add_api" there but in
                        // "is_parental_api_enc" here.
                        if (masterResult != null && masterResult.getParental_add() != null) {
                            String[] array_parental = masterResult.getParental_add().split("\\|,");
                            if (array_parental.length >= 2) {
                                prefContent.putString("is_parental_api_enc", array_parental[0]);
                                prefContent.putString("parental_api", array_parental[1]);
                            } else {
                                prefContent.putString("is_parental_api_enc", array_parental[0]);
                            }
                        }

                        // getParental_lookup is stored under checkmail keys: "is_checkmail_enc"
                        // and "checkmail_api". A single piece goes to the flag key.
                        if (masterResult != null && masterResult.getParental_lookup() != null) {
                            String[] array_checkemail = masterResult.getParental_lookup().split("\\|,");
                            if (array_checkemail.length >= 2) {
                                prefContent.putString("is_checkmail_enc", array_checkemail[0]);
                                prefContent.putString("checkmail_api", array_checkemail[1]);
                            } else {
                                prefContent.putString("is_checkmail_enc", array_checkemail[0]);
                            }
                        }

                        // The activation-validate field fills "is_activation_validate_enc" and
                        // "activation_validate". One piece is stored only as the flag.
                        if (masterResult != null && masterResult.getActivation_validate() != null) {
                            String[] array_activation_validate = masterResult.getActivation_validate().split("\\|,");
                            if (array_activation_validate.length >= 2) {
                                prefContent.putString("is_activation_validate_enc", array_activation_validate[0]);
                                prefContent.putString("activation_validate", array_activation_validate[1]);
                            } else {
                                prefContent.putString("is_activation_validate_enc", array_activation_validate[0]);
                            }
                        }

                        // getVersion is stored as "content_version", with "is_content_version_enc"
                        // holding piece 0. This is separate from the version-check pair that
                        // follows.
                        if (masterResult != null && masterResult.getVersion() != null) {
                            String[] array_content_version = masterResult.getVersion().split("\\|,");
                            if (array_content_version.length >= 2) {
                                prefContent.putString("is_content_version_enc", array_content_version[0]);
                                prefContent.putString("content_version", array_content_version[1]);
                            } else {
                                prefContent.putString("is_content_version_enc", array_content_version[0]);
                            }
                        }

                        // getVersion_check fills "is_app_version_check_enc" and
                        // "app_version_check". A single piece goes to the flag key.
                        if (masterResult != null && masterResult.getVersion_check() != null) {
                            String[] array_app_version_check = masterResult.getVersion_check().split("\\|,");
                            if (array_app_version_check.length >= 2) {
                                prefContent.putString("is_app_version_check_enc", array_app_version_check[0]);
                                prefContent.putString("app_version_check", array_app_version_check[1]);
                            } else {
                                prefContent.putString("is_app_version_check_enc", array_app_version_check[0]);
                            }
                        }

                        // From here on each block also requires length() > 0. An empty field
                        // therefore writes nothing and leaves any earlier value in place, whereas
                        // the unguarded blocks above overwrite their key with "".
                        if (masterResult != null && masterResult.getSocial() != null && masterResult.getSocial().length() > 0) {
                            String[] array_social_login = masterResult.getSocial().split("\\|,");
                            if (array_social_login.length >= 2) {
                                prefContent.putString("is_social_login_enc", array_social_login[0]);
                                prefContent.putString("social_login", array_social_login[1]);
                            } else {
                                prefContent.putString("is_social_login_enc", array_social_login[0]);
                            }
                        }

                        // The login-phone field fills "is_login_phone_enc" and "login_phone" from
                        // pieces 0 and 1. With one piece only the flag is written.
                        if (masterResult != null && masterResult.getLogin_phone() != null && masterResult.getLogin_phone().length() > 0) {
                            String[] array_login_phone = masterResult.getLogin_phone().split("\\|,");
                            if (array_login_phone.length >= 2) {
                                prefContent.putString("is_login_phone_enc", array_login_phone[0]);
                                prefContent.putString("login_phone", array_login_phone[1]);
                            } else {
                                prefContent.putString("is_login_phone_enc", array_login_phone[0]);
                            }
                        }

                        // The local name says purchase, but the keys are
                        // "is_billing_history_api_enc" and "billing_history_api", filled from
                        // getBilling_history.
                        if (masterResult != null && masterResult.getBilling_history() != null && masterResult.getBilling_history().length() > 0) {
                            String[] array_purchased_history = masterResult.getBilling_history().split("\\|,");
                            if (array_purchased_history.length >= 2) {
                                prefContent.putString("is_billing_history_api_enc", array_purchased_history[0]);
                                prefContent.putString("billing_history_api", array_purchased_history[1]);
                            } else {
                                prefContent.putString("is_billing_history_api_enc", array_purchased_history[0]);
                            }
                        }

                        // getLogin fills "is_login_api_enc" and "login_api". Its pieces are
                        // unrelated to the "login_phone" keys above.
                        if (masterResult != null && masterResult.getLogin() != null && masterResult.getLogin().length() > 0) {
                            String[] array_login_api = masterResult.getLogin().split("\\|,");
                            if (array_login_api.length >= 2) {
                                prefContent.putString("is_login_api_enc", array_login_api[0]);
                                prefContent.putString("login_api", array_login_api[1]);
                            } else {
                                prefContent.putString("is_login_api_enc", array_login_api[0]);
                            }
                        }

                        // The main key here is plain "lookup", without an "_api" suffix, while the
                        // flag is "is_lookup_api_enc". A single piece goes to the flag.
                        if (masterResult != null && masterResult.getLookup() != null && masterResult.getLookup().length() > 0) {
                            String[] array_lookup = masterResult.getLookup().split("\\|,");
                            if (array_lookup.length >= 2) {
                                prefContent.putString("is_lookup_api_enc", array_lookup[0]);
                                prefContent.putString("lookup", array_lookup[1]);
                            } else {
                                prefContent.putString("is_lookup_api_enc", array_lookup[0]);
                            }
                        }

                        // getAdd is stored under signup keys: "is_signup_api_enc" and
                        // "signup_api". One piece sets only the flag.
                        if (masterResult != null && masterResult.getAdd() != null && masterResult.getAdd().length() > 0) {
                            String[] array_signup_api = masterResult.getAdd().split("\\|,");
                            if (array_signup_api.length >= 2) {
                                prefContent.putString("is_signup_api_enc", array_signup_api[0]);
                                prefContent.putString("signup_api", array_signup_api[1]);
                            } else {
                                prefContent.putString("is_signup_api_enc", array_signup_api[0]);
                            }
                        }

                        // getForgot fills "is_forgot_pass_enc" and "forgot_pass". With "f|,g" the
                        // keys hold "f" and "g".
                        if (masterResult != null && masterResult.getForgot() != null && masterResult.getForgot().length() > 0) {
                            String[] array_forgot_pass = masterResult.getForgot().split("\\|,");
                            if (array_forgot_pass.length >= 2) {
                                prefContent.putString("is_forgot_pass_enc", array_forgot_pass[0]);
                                prefContent.putString("forgot_pass", array_forgot_pass[1]);
                            } else {
                                prefContent.putString("is_forgot_pass_enc", array_forgot_pass[0]);
                            }
                        }

                        // This block repeats the previous block's puts from the same getter, so
                        // each key receives the same value twice and the stored result equals that
                        // of a single pass.
                        if (masterResult != null && masterResult.getForgot() != null && masterResult.getForgot().length() > 0) {
                            String[] array_forgot_pass = masterResult.getForgot().split("\\|,");
                            if (array_forgot_pass.length >= 2) {
                                prefContent.putString("is_forgot_pass_enc", array_forgot_pass[0]);
                                prefContent.putString("forgot_pass", array_forgot_pass[1]);
                            } else {
                                prefContent.putString("is_forgot_pass_enc", array_forgot_pass[0]);
                            }
                        }
                        // getOtp_generate fills "is_otp_generate_enc" and "otp_generate". A single
                        // piece goes to the flag key.
                        if (masterResult != null && masterResult.getOtp_generate() != null && masterResult.getOtp_generate().length() > 0) {
                            String[] array_otp_generate = masterResult.getOtp_generate().split("\\|,");
                            if (array_otp_generate.length >= 2) {
                                prefContent.putString("is_otp_generate_enc", array_otp_generate[0]);
                                prefContent.putString("otp_generate", array_otp_generate[1]);
                            } else {
                                prefContent.putString("is_otp_generate_enc", array_otp_generate[0]);
                            }
                        }

                        // This block repeats the puts of the block above from the same getter, and
                        // the later identical put leaves the stored values unchanged.
                        if (masterResult != null && masterResult.getOtp_generate() != null && masterResult.getOtp_generate().length() > 0) {
                            String[] array_otp_generate = masterResult.getOtp_generate().split("\\|,");
                            if (array_otp_generate.length >= 2) {
                                prefContent.putString("is_otp_generate_enc", array_otp_generate[0]);
                                prefContent.putString("otp_generate", array_otp_generate[1]);
                            } else {
                                prefContent.putString("is_otp_generate_enc", array_otp_generate[0]);
                            }
                        }


                        // The verify-OTP field fills "is_verify_otp_enc" and "verify_otp". An
                        // empty field is skipped by the length check.
                        if (masterResult != null && masterResult.getVerify_otp() != null && masterResult.getVerify_otp().length() > 0) {
                            String[] array_verify_otp = masterResult.getVerify_otp().split("\\|,");
                            if (array_verify_otp.length >= 2) {
                                prefContent.putString("is_verify_otp_enc", array_verify_otp[0]);
                                prefContent.putString("verify_otp", array_verify_otp[1]);
                            } else {
                                prefContent.putString("is_verify_otp_enc", array_verify_otp[0]);
                            }
                        }

                        // The mail-verify field fills "is_otp_mail_verify_enc" and
                        // "otp_mail_verify". One piece is stored only as the flag.
                        if (masterResult != null && masterResult.getOtp_mail_verify() != null && masterResult.getOtp_mail_verify().length() > 0) {
                            String[] array_otp_mail_verify = masterResult.getOtp_mail_verify().split("\\|,");
                            if (array_otp_mail_verify.length >= 2) {
                                prefContent.putString("is_otp_mail_verify_enc", array_otp_mail_verify[0]);
                                prefContent.putString("otp_mail_verify", array_otp_mail_verify[1]);
                            } else {
                                prefContent.putString("is_otp_mail_verify_enc", array_otp_mail_verify[0]);
                            }
                        }


                        // getReset_password fills "is_reset_password_enc" and "reset_password".
                        // These are distinct from the parental "reset_password_api" keys above.
                        if (masterResult != null && masterResult.getReset_password() != null && masterResult.getReset_password().length() > 0) {
                            String[] array_reset_password = masterResult.getReset_password().split("\\|,");
                            if (array_reset_password.length >= 2) {
                                prefContent.putString("is_reset_password_enc", array_reset_password[0]);
                                prefContent.putString("reset_password", array_reset_password[1]);
                            } else {
                                prefContent.putString("is_reset_password_enc", array_reset_password[0]);
                            }
                        }

                        // The menu field fills "is_menu_api_enc" and "menu_api". With "m|,n" the
                        // flag gets "m" and "menu_api" gets "n".
                        if (masterResult != null && masterResult.getMenu() != null && masterResult.getMenu().length() > 0) {
                            String[] array_menu = masterResult.getMenu().split("\\|,");
                            if (array_menu.length >= 2) {
                                prefContent.putString("is_menu_api_enc", array_menu[0]);
                                prefContent.putString("menu_api", array_menu[1]);
                            } else {
                                prefContent.putString("is_menu_api_enc", array_menu[0]);
                            }
                        }

                        // The category-list field fills "is_catlist_api_enc" and "catlist_api" by
                        // the same flag-fallback rule.
                        if (masterResult != null && masterResult.getCatlist() != null && masterResult.getCatlist().length() > 0) {
                            String[] array_catlist = masterResult.getCatlist().split("\\|,");
                            if (array_catlist.length >= 2) {
                                prefContent.putString("is_catlist_api_enc", array_catlist[0]);
                                prefContent.putString("catlist_api", array_catlist[1]);
                            } else {
                                prefContent.putString("is_catlist_api_enc", array_catlist[0]);
                            }
                        }

                        // getHome fills "is_home_api_enc" and "home_api". It is independent of the
                        // "home4" key written from getHome4.
                        if (masterResult != null && masterResult.getHome() != null && masterResult.getHome().length() > 0) {
                            String[] array_home = masterResult.getHome().split("\\|,");
                            if (array_home.length >= 2) {
                                prefContent.putString("is_home_api_enc", array_home[0]);
                                prefContent.putString("home_api", array_home[1]);
                            } else {
                                prefContent.putString("is_home_api_enc", array_home[0]);
                            }
                        }

                        // getList is stored under content-named keys: "is_content_list_enc" and
                        // "content_list".
                        if (masterResult != null && masterResult.getList() != null && masterResult.getList().length() > 0) {
                            String[] array_list = masterResult.getList().split("\\|,");
                            if (array_list.length >= 2) {
                                prefContent.putString("is_content_list_enc", array_list[0]);
                                prefContent.putString("content_list", array_list[1]);
                            } else {
                                prefContent.putString("is_content_list_enc", array_list[0]);
                            }
                        }

                        // getDetail is stored as "is_content_detail_enc" and "content_detail". A
                        // single piece goes to the flag key.
                        if (masterResult != null && masterResult.getDetail() != null && masterResult.getDetail().length() > 0) {
                            String[] array_detail = masterResult.getDetail().split("\\|,");
                            if (array_detail.length >= 2) {
                                prefContent.putString("is_content_detail_enc", array_detail[0]);
                                prefContent.putString("content_detail", array_detail[1]);
                            } else {
                                prefContent.putString("is_content_detail_enc", array_detail[0]);
                            }
                        }

                        // The user-behavior field fills "is_user_behavior_enc" and
                        // "user_behavior". An empty field is skipped by the length check.
                        if (masterResult != null && masterResult.getUser_behavior() != null && masterResult.getUser_behavior().length() > 0) {
                            String[] array_user_behavior = masterResult.getUser_behavior().split("\\|,");
                            if (array_user_behavior.length >= 2) {
                                prefContent.putString("is_user_behavior_enc", array_user_behavior[0]);
                                prefContent.putString("user_behavior", array_user_behavior[1]);
                            } else {
                                prefContent.putString("is_user_behavior_enc", array_user_behavior[0]);
                            }
                        }


                        // getRecomended fills "is_recomended_api_enc" and "recomended_api",
                        // keeping that spelling in both keys.
                        if (masterResult != null && masterResult.getRecomended() != null && masterResult.getRecomended().length() > 0) {
                            String[] array_recomended_api = masterResult.getRecomended().split("\\|,");
                            if (array_recomended_api.length >= 2) {
                                prefContent.putString("is_recomended_api_enc", array_recomended_api[0]);
                                prefContent.putString("recomended_api", array_recomended_api[1]);
                            } else {
                                prefContent.putString("is_recomended_api_enc", array_recomended_api[0]);
                            }
                        }
                        // The flag key ends in "_api_enc", but the main key is plain
                        // "renew_download", without "_api".
                        if (masterResult != null && masterResult.getRenew_download() != null && masterResult.getRenew_download().length() > 0) {
                            String[] array_renew_download = masterResult.getRenew_download().split("\\|,");
                            if (array_renew_download.length >= 2) {
                                prefContent.putString("is_renew_download_api_enc", array_renew_download[0]);
                                prefContent.putString("renew_download", array_renew_download[1]);
                            } else {
                                prefContent.putString("is_renew_download_api_enc", array_renew_download[0]);
                            }
                        }


                        // The like field fills "is_like_api_enc" and "like_api". A value without
                        // the separator sets only the flag.
                        if (masterResult != null && masterResult.getLike() != null && masterResult.getLike().length() > 0) {
                            String[] array_like_api = masterResult.getLike().split("\\|,");
                            if (array_like_api.length >= 2) {
                                prefContent.putString("is_like_api_enc", array_like_api[0]);
                                prefContent.putString("like_api", array_like_api[1]);
                            } else {
                                prefContent.putString("is_like_api_enc", array_like_api[0]);
                            }
                        }

                        // The dislike field fills "is_dislike_api_enc" and "dislike_api" by the
                        // same rule.
                        if (masterResult != null && masterResult.getDislike() != null && masterResult.getDislike().length() > 0) {
                            String[] array_dislike_api = masterResult.getDislike().split("\\|,");
                            if (array_dislike_api.length >= 2) {
                                prefContent.putString("is_dislike_api_enc", array_dislike_api[0]);
                                prefContent.putString("dislike_api", array_dislike_api[1]);
                            } else {
                                prefContent.putString("is_dislike_api_enc", array_dislike_api[0]);
                            }
                        }

                        // The subscribe field fills "is_subscribe_api_enc" and "subscribe_api".
                        // One piece goes to the flag key.
                        if (masterResult != null && masterResult.getSubscribe() != null && masterResult.getSubscribe().length() > 0) {
                            String[] array_subscribe_api = masterResult.getSubscribe().split("\\|,");
                            if (array_subscribe_api.length >= 2) {
                                prefContent.putString("is_subscribe_api_enc", array_subscribe_api[0]);
                                prefContent.putString("subscribe_api", array_subscribe_api[1]);
                            } else {
                                prefContent.putString("is_subscribe_api_enc", array_subscribe_api[0]);
                            }
                        }

                        // The unsubscribe field fills "is_unsubscribe_api_enc" and
                        // "unsubscribe_api". This is a separate key pair from
                        // "cancel_subscription_api" further down.
                        if (masterResult != null && masterResult.getUnsubscribe() != null && masterResult.getUnsubscribe().length() > 0) {
                            String[] array_unsubscribe_api = masterResult.getUnsubscribe().split("\\|,");
                            if (array_unsubscribe_api.length >= 2) {
                                prefContent.putString("is_unsubscribe_api_enc", array_unsubscribe_api[0]);
                                prefContent.putString("unsubscribe_api", array_unsubscribe_api[1]);
                            } else {
                                prefContent.putString("is_unsubscribe_api_enc", array_unsubscribe_api[0]);
                            }
                        }

                        // The comment-list field fills "is_comment_list_enc" and "comment_list"
                        // from pieces 0 and 1.
                        if (masterResult != null && masterResult.getComment_list() != null && masterResult.getComment_list().length() > 0) {
                            String[] array_comment_list = masterResult.getComment_list().split("\\|,");
                            if (array_comment_list.length >= 2) {
                                prefContent.putString("is_comment_list_enc", array_comment_list[0]);
                                prefContent.putString("comment_list", array_comment_list[1]);
                            } else {
                                prefContent.putString("is_comment_list_enc", array_comment_list[0]);
                            }
                        }

                        // The comment-add field fills "is_comment_add_enc" and "comment_add". A
                        // single piece is stored only as the flag.
                        if (masterResult != null && masterResult.getComment_add() != null && masterResult.getComment_add().length() > 0) {
                            String[] array_comment_add = masterResult.getComment_add().split("\\|,");
                            if (array_comment_add.length >= 2) {
                                prefContent.putString("is_comment_add_enc", array_comment_add[0]);
                                prefContent.putString("comment_add", array_comment_add[1]);
                            } else {
                                prefContent.putString("is_comment_add_enc", array_comment_add[0]);
                            }
                        }

                        // The rating field fills "is_rating_api_enc" and "rating_api" by the
                        // flag-fallback rule.
                        if (masterResult != null && masterResult.getRating() != null && masterResult.getRating().length() > 0) {
                            String[] array_rating_api = masterResult.getRating().split("\\|,");
                            if (array_rating_api.length >= 2) {
                                prefContent.putString("is_rating_api_enc", array_rating_api[0]);
                                prefContent.putString("rating_api", array_rating_api[1]);
                            } else {
                                prefContent.putString("is_rating_api_enc", array_rating_api[0]);
                            }
                        }

                        // The playlist field fills "is_playlist_api_enc" and "playlist_api". An
                        // empty field writes nothing.
                        if (masterResult != null && masterResult.getPlaylist() != null && masterResult.getPlaylist().length() > 0) {
                            String[] array_playlist_api = masterResult.getPlaylist().split("\\|,");
                            if (array_playlist_api.length >= 2) {
                                prefContent.putString("is_playlist_api_enc", array_playlist_api[0]);
                                prefContent.putString("playlist_api", array_playlist_api[1]);
                            } else {
                                prefContent.putString("is_playlist_api_enc", array_playlist_api[0]);
                            }
                        }

                        // getAnalytics fills "is_analytics_api_enc" and "analytics_api". This is a
                        // separate key from "analytics_data" above.
                        if (masterResult != null && masterResult.getAnalytics() != null && masterResult.getAnalytics().length() > 0) {
                            String[] array_analytics_api = masterResult.getAnalytics().split("\\|,");
                            if (array_analytics_api.length >= 2) {
                                prefContent.putString("is_analytics_api_enc", array_analytics_api[0]);
                                prefContent.putString("analytics_api", array_analytics_api[1]);
                            } else {
                                prefContent.putString("is_analytics_api_enc", array_analytics_api[0]);
                            }
                        }

                        // The autosuggest field fills "is_autosuggest_api_enc" and
                        // "autosuggest_api". One piece goes to the flag key.
                        if (masterResult != null && masterResult.getAutosuggest() != null && masterResult.getAutosuggest().length() > 0) {
                            String[] array_autosuggest_api = masterResult.getAutosuggest().split("\\|,");
                            if (array_autosuggest_api.length >= 2) {
                                prefContent.putString("is_autosuggest_api_enc", array_autosuggest_api[0]);
                                prefContent.putString("autosuggest_api", array_autosuggest_api[1]);
                            } else {
                                prefContent.putString("is_autosuggest_api_enc", array_autosuggest_api[0]);
                            }
                        }

                        // The watch-duration field fills "is_watchduration_api_enc" and
                        // "watchduration_api" from pieces 0 and 1.
                        if (masterResult != null && masterResult.getWatchduration() != null && masterResult.getWatchduration().length() > 0) {
                            String[] array_watchdurationapi = masterResult.getWatchduration().split("\\|,");
                            if (array_watchdurationapi.length >= 2) {
                                prefContent.putString("is_watchduration_api_enc", array_watchdurationapi[0]);
                                prefContent.putString("watchduration_api", array_watchdurationapi[1]);
                            } else {
                                prefContent.putString("is_watchduration_api_enc", array_watchdurationapi[0]);
                            }
                        }


                        // The user-related field fills "is_userrelated_api_enc" and
                        // "userrelated_api" by the flag-fallback rule.
                        if (masterResult != null && masterResult.getUserrelated() != null && masterResult.getUserrelated().length() > 0) {
                            String[] array_userrelated_api = masterResult.getUserrelated().split("\\|,");
                            if (array_userrelated_api.length >= 2) {
                                prefContent.putString("is_userrelated_api_enc", array_userrelated_api[0]);
                                prefContent.putString("userrelated_api", array_userrelated_api[1]);
                            } else {
                                prefContent.putString("is_userrelated_api_enc", array_userrelated_api[0]);
                            }
                        }

                        // This block has the length check, but unlike its neighbours a single
                        // piece goes to the main key "watchlist_api", not to the flag. "w" alone
                        // leaves "is_watchlist_api_enc" unchanged.
                        if (masterResult != null && masterResult.getWatchlist() != null && masterResult.getWatchlist().length() > 0) {
                            String[] array_watchlist_api = masterResult.getWatchlist().split("\\|,");
                            if (array_watchlist_api.length >= 2) {
                                prefContent.putString("is_watchlist_api_enc", array_watchlist_api[0]);
                                prefContent.putString("watchlist_api", array_watchlist_api[1]);
                            } else {
                                prefContent.putString("watchlist_api", array_watchlist_api[0]);
                            }
                        }

                        // getEdit is stored under profile keys: "is_update_profile_enc" and
                        // "update_profile".
                        if (masterResult != null && masterResult.getEdit() != null && masterResult.getEdit().length() > 0) {
                            String[] array_edit_api = masterResult.getEdit().split("\\|,");
                            if (array_edit_api.length >= 2) {
                                prefContent.putString("is_update_profile_enc", array_edit_api[0]);
                                prefContent.putString("update_profile", array_edit_api[1]);
                            } else {
                                prefContent.putString("is_update_profile_enc", array_edit_api[0]);
                            }
                        }

                        // The ad-detail field fills "is_addetail_api_enc" and "addetail_api". A
                        // single piece sets only the flag.
                        if (masterResult != null && masterResult.getAddetail() != null && masterResult.getAddetail().length() > 0) {
                            String[] array_addetail_api = masterResult.getAddetail().split("\\|,");
                            if (array_addetail_api.length >= 2) {
                                prefContent.putString("is_addetail_api_enc", array_addetail_api[0]);
                                prefContent.putString("addetail_api", array_addetail_api[1]);
                            } else {
                                prefContent.putString("is_addetail_api_enc", array_addetail_api[0]);
                            }
                        }

                        // The search field fills "is_search_api_enc" and "search_api". These are
                        // independent of the advance-search keys.
                        if (masterResult != null && masterResult.getSearch() != null && masterResult.getSearch().length() > 0) {
                            String[] array_search_api = masterResult.getSearch().split("\\|,");
                            if (array_search_api.length >= 2) {
                                prefContent.putString("is_search_api_enc", array_search_api[0]);
                                prefContent.putString("search_api", array_search_api[1]);
                            } else {
                                prefContent.putString("is_search_api_enc", array_search_api[0]);
                            }
                        }

                        // The channel-list field fills "is_channel_list_enc" and "channel_list"
                        // from pieces 0 and 1.
                        if (masterResult != null && masterResult.getChannel_list() != null && masterResult.getChannel_list().length() > 0) {
                            String[] array_channel_list = masterResult.getChannel_list().split("\\|,");
                            if (array_channel_list.length >= 2) {
                                prefContent.putString("is_channel_list_enc", array_channel_list[0]);
                                prefContent.putString("channel_list", array_channel_list[1]);
                            } else {
                                prefContent.putString("is_channel_list_enc", array_channel_list[0]);
                            }
                        }


                        // The live field fills "is_live_api_enc" and "live_api". An empty field is
                        // skipped.
                        if (masterResult != null && masterResult.getLive() != null && masterResult.getLive().length() > 0) {
                            String[] array_live_api = masterResult.getLive().split("\\|,");
                            if (array_live_api.length >= 2) {
                                prefContent.putString("is_live_api_enc", array_live_api[0]);
                                prefContent.putString("live_api", array_live_api[1]);
                            } else {
                                prefContent.putString("is_live_api_enc", array_live_api[0]);
                            }
                        }
                        // getIfallowed fills "if_allowed_api_enc" and "if_allowed_api", with no
                        // "is_" prefix on the flag key.
                        if (masterResult != null && masterResult.getIfallowed() != null && masterResult.getIfallowed().length() > 0) {
                            String[] array_IFallowed_api = masterResult.getIfallowed().split("\\|,");
                            if (array_IFallowed_api.length >= 2) {
                                prefContent.putString("if_allowed_api_enc", array_IFallowed_api[0]);
                                prefContent.putString("if_allowed_api", array_IFallowed_api[1]);
                            } else {
                                prefContent.putString("if_allowed_api_enc", array_IFallowed_api[0]);
                            }
                        }

                        // The device-allowed keys also lack the "is_" prefix:
                        // "device_ifallowed_enc" and "device_ifallowed".
                        if (masterResult != null && masterResult.getDevice_ifallowed() != null && masterResult.getDevice_ifallowed().length() > 0) {
                            String[] array_device_ifallowed = masterResult.getDevice_ifallowed().split("\\|,");
                            if (array_device_ifallowed.length >= 2) {
                                prefContent.putString("device_ifallowed_enc", array_device_ifallowed[0]);
                                prefContent.putString("device_ifallowed", array_device_ifallowed[1]);
                            } else {
                                prefContent.putString("device_ifallowed_enc", array_device_ifallowed[0]);
                            }
                        }
                        // Both keys start with "is_" here: piece 0 goes to
                        // "is_play_allowed_api_enc" and piece 1 to "is_play_allowed_api". A single
                        // piece sets only the first.
                        if (masterResult != null && masterResult.getIsplaybackallowed() != null && masterResult.getIsplaybackallowed().length() > 0) {
                            String[] array_is_play_allowed_api = masterResult.getIsplaybackallowed().split("\\|,");
                            if (array_is_play_allowed_api.length >= 2) {
                                prefContent.putString("is_play_allowed_api_enc", array_is_play_allowed_api[0]);
                                prefContent.putString("is_play_allowed_api", array_is_play_allowed_api[1]);
                            } else {
                                prefContent.putString("is_play_allowed_api_enc", array_is_play_allowed_api[0]);
                            }
                        }
                        // The contact field fills "is_contact_us_api_enc" and "contact_us_api" by
                        // the flag-fallback rule.
                        if (masterResult != null && masterResult.getContactUs() != null && masterResult.getContactUs().length() > 0) {
                            String[] array_ContactUs_api = masterResult.getContactUs().split("\\|,");
                            if (array_ContactUs_api.length >= 2) {
                                prefContent.putString("is_contact_us_api_enc", array_ContactUs_api[0]);
                                prefContent.putString("contact_us_api", array_ContactUs_api[1]);
                            } else {
                                prefContent.putString("is_contact_us_api_enc", array_ContactUs_api[0]);
                            }
                        }
                        // The channel-detail field fills "is_channel_detail_api_enc" and
                        // "channel_detail_api". It does not touch "channel_list".
                        if (masterResult != null && masterResult.getChannel_detail() != null && masterResult.getChannel_detail().length() > 0) {
                            String[] array_channel_detail_api = masterResult.getChannel_detail().split("\\|,");
                            if (array_channel_detail_api.length >= 2) {
                                prefContent.putString("is_channel_detail_api_enc", array_channel_detail_api[0]);
                                prefContent.putString("channel_detail_api", array_channel_detail_api[1]);
                            } else {
                                prefContent.putString("is_channel_detail_api_enc", array_channel_detail_api[0]);
                            }
                        }
                        // The push-content field fills "is_push_content_api_enc" and
                        // "push_content_api" from pieces 0 and 1.
                        if (masterResult != null && masterResult.getPush_content() != null && masterResult.getPush_content().length() > 0) {
                            String[] array_push_content = masterResult.getPush_content().split("\\|,");
                            if (array_push_content.length >= 2) {
                                prefContent.putString("is_push_content_api_enc", array_push_content[0]);
                                prefContent.putString("push_content_api", array_push_content[1]);
                            } else {
                                prefContent.putString("is_push_content_api_enc", array_push_content[0]);
                            }
                        }

                        // The local array reuses the name from the push block. Each array is
                        // declared inside its own if block, so the names do not clash and the
                        // privacy pieces go only to "is_privacy_policy_enc" and "privacy_policy".
                        if (masterResult != null && masterResult.getPrivacy_policy() != null && masterResult.getPrivacy_policy().length() > 0) {
                            String[] array_push_content = masterResult.getPrivacy_policy().split("\\|,");
                            if (array_push_content.length >= 2) {
                                prefContent.putString("is_privacy_policy_enc", array_push_content[0]);
                                prefContent.putString("privacy_policy", array_push_content[1]);
                            } else {
                                prefContent.putString("is_privacy_policy_enc", array_push_content[0]);
                            }
                        }
                        // getT_c fills "is_t_c_enc" and "t_c", again reusing a block-local array
                        // name.
                        if (masterResult != null && masterResult.getT_c() != null && masterResult.getT_c().length() > 0) {
                            String[] array_push_content = masterResult.getT_c().split("\\|,");
                            if (array_push_content.length >= 2) {
                                prefContent.putString("is_t_c_enc", array_push_content[0]);
                                prefContent.putString("t_c", array_push_content[1]);
                            } else {
                                prefContent.putString("is_t_c_enc", array_push_content[0]);
                            }
                        }

                        // The favorite field fills "is_favorite_api_enc" and "favorite_api". One
                        // piece goes to the flag key.
                        if (masterResult != null && masterResult.getFavorite() != null && masterResult.getFavorite().length() > 0) {
                            String[] array_favorite_api = masterResult.getFavorite().split("\\|,");
                            if (array_favorite_api.length >= 2) {
                                prefContent.putString("is_favorite_api_enc", array_favorite_api[0]);
                                prefContent.putString("favorite_api", array_favorite_api[1]);
                            } else {
                                prefContent.putString("is_favorite_api_enc", array_favorite_api[0]);
                            }
                        }

                        // The cancel field fills "is_cancel_subscription_api_enc" and
                        // "cancel_subscription_api" from pieces 0 and 1.
                        if (masterResult != null && masterResult.getCancel_subscription() != null && masterResult.getCancel_subscription().length() > 0) {
                            String[] array_cancel_subscription_api = masterResult.getCancel_subscription().split("\\|,");
                            if (array_cancel_subscription_api.length >= 2) {
                                prefContent.putString("is_cancel_subscription_api_enc", array_cancel_subscription_api[0]);
                                prefContent.putString("cancel_subscription_api", array_cancel_subscription_api[1]);
                            } else {
                                prefContent.putString("is_cancel_subscription_api_enc", array_cancel_subscription_api[0]);
                            }
                        }

                        // This block repeats the puts of the block above from the same getter, so
                        // both keys end with the same values as after one pass.
                        if (masterResult != null && masterResult.getCancel_subscription() != null && masterResult.getCancel_subscription().length() > 0) {
                            String[] array_cancel_subscription_api = masterResult.getCancel_subscription().split("\\|,");
                            if (array_cancel_subscription_api.length >= 2) {
                                prefContent.putString("is_cancel_subscription_api_enc", array_cancel_subscription_api[0]);
                                prefContent.putString("cancel_subscription_api", array_cancel_subscription_api[1]);
                            } else {
                                prefContent.putString("is_cancel_subscription_api_enc", array_cancel_subscription_api[0]);
                            }
                        }

                        // The delete-account field fills "is_delete_account_api_enc" and
                        // "delete_account_api". A single piece sets only the flag.
                        if (masterResult != null && masterResult.getDelete_account() != null && masterResult.getDelete_account().length() > 0) {
                            String[] array_delete_account_api = masterResult.getDelete_account().split("\\|,");
                            if (array_delete_account_api.length >= 2) {
                                prefContent.putString("is_delete_account_api_enc", array_delete_account_api[0]);
                                prefContent.putString("delete_account_api", array_delete_account_api[1]);
                            } else {
                                prefContent.putString("is_delete_account_api_enc", array_delete_account_api[0]);
                            }
                        }

                        // The package-list field fills "is_subs_package_list_enc" and
                        // "subs_package_list". These are separate from "subs_package_details_api",
                        // written near the top.
                        if (masterResult != null && masterResult.getSubs_package_list() != null && masterResult.getSubs_package_list().length() > 0) {
                            String[] array_subs_package_list = masterResult.getSubs_package_list().split("\\|,");
                            if (array_subs_package_list.length >= 2) {
                                prefContent.putString("is_subs_package_list_enc", array_subs_package_list[0]);
                                prefContent.putString("subs_package_list", array_subs_package_list[1]);
                            } else {
                                prefContent.putString("is_subs_package_list_enc", array_subs_package_list[0]);
                            }
                        }

                        // The user-subscriptions field fills "is_subs_user_subscriptions_enc" and
                        // "subs_user_subscriptions" by the flag-fallback rule.
                        if (masterResult != null && masterResult.getSubs_user_subscriptions() != null && masterResult.getSubs_user_subscriptions().length() > 0) {
                            String[] array_subs_user_subscription = masterResult.getSubs_user_subscriptions().split("\\|,");
                            if (array_subs_user_subscription.length >= 2) {
                                prefContent.putString("is_subs_user_subscriptions_enc", array_subs_user_subscription[0]);
                                prefContent.putString("subs_user_subscriptions", array_subs_user_subscription[1]);
                            } else {
                                prefContent.putString("is_subs_user_subscriptions_enc", array_subs_user_subscription[0]);
                            }
                        }

                        // The one-time create-order field fills "is_subs_create_order_onetime_enc"
                        // and "subs_create_order_onetime".
                        if (masterResult != null && masterResult.getSubs_create_order_onetime() != null && masterResult.getSubs_create_order_onetime().length() > 0) {
                            String[] array_subs_create_order_onetime_iap = masterResult.getSubs_create_order_onetime().split("\\|,");
                            if (array_subs_create_order_onetime_iap.length >= 2) {
                                prefContent.putString("is_subs_create_order_onetime_enc", array_subs_create_order_onetime_iap[0]);
                                prefContent.putString("subs_create_order_onetime", array_subs_create_order_onetime_iap[1]);
                            } else {
                                prefContent.putString("is_subs_create_order_onetime_enc", array_subs_create_order_onetime_iap[0]);
                            }
                        }


                        // The tp create-order field fills "is_subs_create_order_tp_enc" and
                        // "subs_create_order_tp", separate from the one-time pair above.
                        if (masterResult != null && masterResult.getSubs_create_order_tp() != null && masterResult.getSubs_create_order_tp().length() > 0) {
                            String[] array_subs_create_order_tp = masterResult.getSubs_create_order_tp().split("\\|,");
                            if (array_subs_create_order_tp.length >= 2) {
                                prefContent.putString("is_subs_create_order_tp_enc", array_subs_create_order_tp[0]);
                                prefContent.putString("subs_create_order_tp", array_subs_create_order_tp[1]);
                            } else {
                                prefContent.putString("is_subs_create_order_tp_enc", array_subs_create_order_tp[0]);
                            }
                        }

                        // The one-time complete-order field fills
                        // "is_subs_complete_order_onetime_enc" and "subs_complete_order_onetime"
                        // from pieces 0 and 1.
                        if (masterResult != null && masterResult.getSubs_complete_order_onetime() != null && masterResult.getSubs_complete_order_onetime().length() > 0) {
                            String[] array_subs_complete_order_onetime_iap = masterResult.getSubs_complete_order_onetime().split("\\|,");
                            if (array_subs_complete_order_onetime_iap.length >= 2) {
                                prefContent.putString("is_subs_complete_order_onetime_enc", array_subs_complete_order_onetime_iap[0]);
                                prefContent.putString("subs_complete_order_onetime", array_subs_complete_order_onetime_iap[1]);
                            } else {
                                prefContent.putString("is_subs_complete_order_onetime_enc", array_subs_complete_order_onetime_iap[0]);
                            }
                        }

                        // The checksum field fills its flag and main keys from pieces 0 and 1. A
                        // value without the separator is stored only as the flag.
                        if (masterResult != null && masterResult.getSubs_paytm_checksum() != null && masterResult.getSubs_paytm_checksum().length() > 0) {
                            String[] array_subs_paytm_checksum = masterResult.getSubs_paytm_checksum().split("\\|,");
                            if (array_subs_paytm_checksum.length >= 2) {
                                prefContent.putString("is_subs_paytm_checksum_enc", array_subs_paytm_checksum[0]);
                                prefContent.putString("subs_paytm_checksum", array_subs_paytm_checksum[1]);
                            } else {
                                prefContent.putString("is_subs_paytm_checksum_enc", array_subs_paytm_checksum[0]);
                            }
                        }
                        // The verify-checksum field uses its own key pair, so it never overwrites
                        // the checksum keys above.
                        if (masterResult != null && masterResult.getSubs_paytm_verifychecksum() != null && masterResult.getSubs_paytm_verifychecksum().length() > 0) {
                            String[] array_subs_paytm_verifychecksum = masterResult.getSubs_paytm_verifychecksum().split("\\|,");
                            if (array_subs_paytm_verifychecksum.length >= 2) {
                                prefContent.putString("is_subs_paytm_verifychecksum_enc", array_subs_paytm_verifychecksum[0]);
                                prefContent.putString("subs_paytm_verifychecksum", array_subs_paytm_verifychecksum[1]);
                            } else {
                                prefContent.putString("is_subs_paytm_verifychecksum_enc", array_subs_paytm_verifychecksum[0]);
                            }
                        }


                        // The redeem-coupon field fills "is_subs_redeem_coupon_enc" and
                        // "subs_redeem_coupon" by the flag-fallback rule.
                        if (masterResult != null && masterResult.getSubs_redeem_coupon() != null && masterResult.getSubs_redeem_coupon().length() > 0) {
                            String[] array_subs_redeem_coupon = masterResult.getSubs_redeem_coupon().split("\\|,");
                            if (array_subs_redeem_coupon.length >= 2) {
                                prefContent.putString("is_subs_redeem_coupon_enc", array_subs_redeem_coupon[0]);
                                prefContent.putString("subs_redeem_coupon", array_subs_redeem_coupon[1]);
                            } else {
                                prefContent.putString("is_subs_redeem_coupon_enc", array_subs_redeem_coupon[0]);
                            }
                        }
                        // The coupon-validate field fills "is_coupon_validate_enc" and
                        // "coupon_validate". It is the last put before the commit.
                        if (masterResult != null && masterResult.getCoupon_validate() != null && masterResult.getCoupon_validate().length() > 0) {
                            String[] array_coupon_validate = masterResult.getCoupon_validate().split("\\|,");
                            if (array_coupon_validate.length >= 2) {
                                prefContent.putString("is_coupon_validate_enc", array_coupon_validate[0]);
                                prefContent.putString("coupon_validate", array_coupon_validate[1]);
                            } else {
                                prefContent.putString("is_coupon_validate_enc", array_coupon_validate[0]);
                            }
                        }

                        // commit writes every queued put to the file synchronously on the calling
                        // thread. It runs before onSuccess, so a listener that reads these keys
                        // sees the new values. Keys not put in this pass keep their old values,
                        // because the editor never clears the file.
                        prefContent.commit();

                        // onSuccess receives two empty strings and 0L, so it carries no data.
                        // Callers must read the stored keys to get the results.
                        if (listener != null)
                            listener.onSuccess("", "", 0L);

                    }

                } else if (listener != null) {
                    // This is reached when the decrypted text is null or empty. Unlike the catch
                    // below, this path shows no toast.
                    listener.onError();
                }
            } else if (listener != null) {
                // This is reached when the code is anything other than 1. No preference is written
                // and no toast is shown.
                listener.onError();
            }

        } catch (Exception e) {
            // Any exception ends here, such as a JSONException from the first parse, an index
            // error from a field that is only "|," or anything thrown by decrypt or parsing. The
            // commit is the last step, so a throw before it discards every put of this pass.
            e.printStackTrace();
            // With a null activity the method returns before onError, so the listener gets no
            // callback for the failure.
            if (activity == null) return;
            // The same network-error text is shown for data and parsing failures, not only for
            // network problems.
            Toast.makeText(activity, activity.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            if (listener != null)
                listener.onError();
        }
    }

    /**
     * to get master data from server
     */
    public void fetchMasterData() {
        try {

            // The token is read once, when fetchMasterData runs, and is captured in the header
            // map. A token stored after this point is not used by this request, even if it is sent
            // later.
            String authDetails = ApplicationController.Companion.getSharedPreference().getString(activity, "Authorization_Token");


            HashMap<String, String> headerMap = new HashMap<>();
            // Both headers are placed in the map that getHeaders returns. A GET request carries no
            // body, so only these two headers are added to it.
            headerMap.put("Content-Type", "application/json; charset=UTF-8");
            // HTTP header names are case-insensitive, so the lower-case name is valid. The stored
            // token is sent as it is, with no scheme prefix added here.
            headerMap.put("authorization", authDetails);


            // The final alias lets the anonymous request subclass below capture the map for
            // getHeaders.
            final HashMap<String, String> headers = headerMap;

            // The URL comes from a constant in ApiRequestHelper, so every call requests the same
            // address.
            Tracer.trace(getClass().getName(), "Master URL is " + ApiRequestHelper.MASTER_URL);
            // method 0 is GET
            StringRequest masterResultRequest = new StringRequest
                    (0, ApiRequestHelper.MASTER_URL, response -> {

                        // The raw body goes unchanged to saveMasterData, which does all parsing.
                        // That method catches its own exceptions, so none reach this callback.
                        saveMasterData(response);

                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Inside the anonymous listener, getClass() names the listener class,
                            // not MasterDataPresenter, so this trace tag differs from the one used
                            // in the outer catch.
                            Tracer.trace(getClass().getName(), "Error: " + error.getMessage());
                            // With a null activity there is no toast and the listener is not told
                            // of the failure.
                            if (activity == null) return;
                            Toast.makeText(activity, activity.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                            if (listener != null)
                                listener.onError();
                        }
                    }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    if (headers != null && headers.size() > 0) {

                        Set<String> keys = headers.keySet();

                        for (String key : keys) {

                            String msg = "  header::::" + key + "   " + headers.get(key);
                        }
                    }

                    // Every call returns the same map built in fetchMasterData, holding the
                    // content type and the authorization token read at that time.
                    return headers;
                }

                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    // A fresh empty map is created on each call, so this request attaches no
                    // parameters.
                    HashMap<String, String> params = new HashMap<String, String>();


                    if (params.size() > 0) {

                        Set<String> keys = params.keySet();

                        for (String key : keys) {

                            String msg = "  params::::" + key + "   " + params.get(key);
                        }
                    }

                    return params;
                }
            };

            // Adding request to request queue
            ApplicationController.Companion.getInstance().addToRequestQueue(masterResultRequest);
        } catch (Exception e) {
            // An exception while building or queuing the request is only traced. Neither toast nor
            // listener is used, so the caller gets no callback.
            Tracer.trace(MasterDataPresenter.class.getName(), "Error: " + e.getMessage());
        }
    }
}

/*
 * Holds a flat set of named string values, one private field per name, each stored and returned
 * unchanged through getter and setter methods. There is no parsing, validation or default other
 * than Java's null. Nothing in the class derives one value from another: callers fill fields
 * through the setters and later read them back by name. Several fields answer to two accessor
 * names, so a write through one name shows up through the other; home_cat, logout, contact_us,
 * resend_otp, checkmail, user_content_data, otp_count and otp_counttt are shared this way. A field
 * that was never set reads as null, so every reader has to allow for a missing value.
 */
package com.lanvevan.alu.model.model;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance has every field null until
 * its setters run. The class does not override equals or hashCode, so two instances holding
 * identical values are still unequal under equals.
 */
public class MasterResult {
    /**
     * stream_url, like many fields below, has exactly one getter and one setter, so its value can
     * be read back only under its own name.
     */
    private String stream_url;

    /**
     * get_setting is returned by two getters, get_setting() and getGet_setting(), but only
     * setGet_setting writes it. It is a different field from setting, which getSetting and
     * setSetting use.
     */
    private String get_setting;
    private String version_check;

    private String push_content;
    private String login;
    /**
     * home_cat is the single field behind both getHome/setHome and getHome_cat/setHome_cat. For
     * example, setHome("x") followed by getHome_cat() returns "x", and the later of two writes
     * through either pair wins.
     */
    private String home_cat;
    /**
     * search, advance_search and advance_search2 are three independent fields, so writing one
     * leaves the others, including the numbered variant, untouched. The same holds for
     * recent_search/recent_search2 and popular_search/popular_search2 below.
     */
    private String search;
    private String advance_search;
    private String advance_search2;
    private String autosuggest;

    /**
     * recomended keeps this exact spelling in getRecomended and setRecomended, so callers must use
     * that form to reach it.
     */
    private String recomended;
    private String like;
    private String dislike;
    private String recent_search;
    private String recent_search2;
    private String popular_search;
    private String popular_search2;
    private String watchlist;
    private String add_watchlist;
    private String rating;
    private String comment_add;
    private String comment_list;
    private String subscribe;
    private String catlist;
    private String list;
    private String lang_content;
    private String detail;
    private String userrelated;
    private String watchduration;
    private String continue_watching;
    /**
     * logout is also read and written by getDevice_logout and setDevice_logout, so the two
     * accessor pairs can never hold different values at the same time.
     */
    private String logout;
    private String otp_generate;
    private String verify_otp;

    private String favorite;
    private String edit;
    private String forgot;
    /**
     * contact_us is reached both by getContact_us/setContact_us and by getContactUs/setContactUs,
     * so both name styles edit one value.
     */
    private String contact_us;
    private String playlist;
    private String activation_validate;
    private String resend_otp;
    /**
     * lookup is separate from the value behind getParental_lookup, which reads checkmail.
     * setLookup has no effect on getParental_lookup, and setParental_lookup has no effect on
     * getLookup.
     */
    private String lookup;
    private String t_c;
    private String privacy_policy;


    private String live;
    private String unsubscribe;
    private String reset_password;
    private String subs_package_list;
    /**
     * ifallowed, device_ifallowed and isplaybackallowed are three separate fields with their own
     * accessors; setting one does not change what the others return.
     */
    private String ifallowed;
    private String setting;
    /**
     * otp_counttt is read by getOtp_counttt and getOtpCountContact and written by either matching
     * setter. Its companion otp_count is declared lower in the class, after the methods that use
     * it. Java allows this because a field's position does not limit access from methods.
     */
    private String otp_counttt;
    private String udatedevice;
    private String extra_list;
    private String deviceinfo;
    private String checkmail;
    private String menu;
    /**
     * clear_continue_watching is also returned by getClear_continue_watching_new, which has no
     * setter of its own, so setClear_continue_watching is the only way to change what that method
     * reads.
     */
    private String clear_continue_watching;
    private String clear_watchlist;
    private String subs_paytm_checksum;
    private String subs_paytm_verifychecksum;
    private String subs_redeem_coupon;
    private String device_ifallowed;
    private String coupon_validate;
    private String channel_list;
    private String age_group;
    private String custom_ad;
    private String subs_user_subscriptions;
    private String cancel_subscription;
    private String home4;
    private String channel_detail;
    private String social;
    private String renew_download;
    private String isplaybackallowed;
    private String analytics_data;
    private String drm;
    /**
     * Among the parental fields, only parental_forgot has a second reader, getParental_forget.
     * There is no setParental_forget, so setParental_forgot is its sole writer.
     */
    private String parental_validate;
    private String parental_add;
    private String parental_change;
    private String parental_forgot;
    private String parental_reset_pin;
    private String analytics;
    private String auth_access_token;
    private String parental_level;
    /**
     * add, addetail and popular_add are three independent fields; a value stored in one is not
     * visible through the others' getters.
     */
    private String add;
    private String addetail;
    private String billing_history;
    private String consent;
    private String content_impression;
    private String content_shorts;
    private String delete_account;
    private String login_phone;
    private String otp_mail_verify;
    private String package_detail;
    private String popular_add;
    private String subs_complete_order_onetime;
    private String subs_create_order_onetime;
    private String subs_create_order_tp;
    /**
     * user_content_data is also read and written through getUser_behavior and setUser_behavior. No
     * separate user_behavior field exists, so the two pairs always agree.
     */
    private String user_content_data;
    /**
     * version and version_check are distinct fields. Setting version leaves version_check null if
     * it was never set, and the reverse.
     */
    private String version;

    /**
     * Getters hand back the stored reference unchanged, so an unset field yields null rather than
     * an empty string.
     */
    public String getAuth_access_token() {
        return auth_access_token;
    }

    /**
     * Setters assign without any check, so passing null or an empty string simply replaces the
     * previous value.
     */
    public void setAuth_access_token(String auth_access_token) {
        this.auth_access_token = auth_access_token;
    }

    public String getAnalytics() {
        return analytics;
    }

    public void setAnalytics(String analytics) {
        this.analytics = analytics;
    }

    public String getParental_reset_pin() {
        return parental_reset_pin;
    }

    public void setParental_reset_pin(String parental_reset_pin) {
        this.parental_reset_pin = parental_reset_pin;
    }

    public String getParental_change() {
        return parental_change;
    }

    public void setParental_change(String parental_change) {
        this.parental_change = parental_change;
    }

    public String getParental_add() {
        return parental_add;
    }

    public void setParental_add(String parental_add) {
        this.parental_add = parental_add;
    }

    public String getParental_level() {
        return parental_level;
    }

    public void setParental_level(String parental_level) {
        this.parental_level = parental_level;
    }

    public String getParental_forgot() {
        return parental_forgot;
    }

    public void setParental_forgot(String parental_forgot) {
        this.parental_forgot = parental_forgot;
    }

    public String getParental_validate() {
        return parental_validate;
    }

    public void setParental_validate(String parental_validate) {
        this.parental_validate = parental_validate;
    }

    public String getDrm() {
        return drm;
    }

    public void setDrm(String drm) {
        this.drm = drm;
    }

    public String getAnalytics_data() {
        return analytics_data;
    }

    public void setAnalytics_data(String analytics_data) {
        this.analytics_data = analytics_data;
    }

    public String getIsplaybackallowed() {
        return isplaybackallowed;
    }

    public void setIsplaybackallowed(String isplaybackallowed) {
        this.isplaybackallowed = isplaybackallowed;
    }

    public String getRenew_download() {
        return renew_download;
    }

    public void setRenew_download(String renew_download) {
        this.renew_download = renew_download;
    }

    public String getSocial() {
        return social;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public String getWatchduration() {
        return watchduration;
    }

    public void setWatchduration(String watchduration) {
        this.watchduration = watchduration;
    }

    public String getChannel_detail() {
        return channel_detail;
    }

    public void setChannel_detail(String channel_detail) {
        this.channel_detail = channel_detail;
    }

    public String getHome4() {
        return home4;
    }

    public void setHome4(String home4) {
        this.home4 = home4;
    }

    public String getSubs_user_subscriptions() {
        return subs_user_subscriptions;
    }

    public void setSubs_user_subscriptions(String subs_user_subscriptions) {
        this.subs_user_subscriptions = subs_user_subscriptions;
    }

    public String getCancel_subscription() {
        return cancel_subscription;
    }

    public void setCancel_subscription(String cancel_subscription) {
        this.cancel_subscription = cancel_subscription;
    }

    public String getCustom_ad() {
        return custom_ad;
    }

    public void setCustom_ad(String custom_ad) {
        this.custom_ad = custom_ad;
    }

    public String getAge_group() {
        return age_group;
    }

    public void setAge_group(String age_group) {
        this.age_group = age_group;
    }

    public String getChannel_list() {
        return channel_list;
    }

    public void setChannel_list(String channel_list) {
        this.channel_list = channel_list;
    }

    public String getCoupon_validate() {
        return coupon_validate;
    }

    public void setCoupon_validate(String coupon_validate) {
        this.coupon_validate = coupon_validate;
    }

    public String getDevice_ifallowed() {
        return device_ifallowed;
    }

    public void setDevice_ifallowed(String device_ifallowed) {
        this.device_ifallowed = device_ifallowed;
    }

    public String getSubs_paytm_verifychecksum() {
        return subs_paytm_verifychecksum;
    }

    public void setSubs_paytm_verifychecksum(String subs_paytm_verifychecksum) {
        this.subs_paytm_verifychecksum = subs_paytm_verifychecksum;
    }

    public String getSubs_paytm_checksum() {
        return subs_paytm_checksum;
    }

    public void setSubs_paytm_checksum(String subs_paytm_checksum) {
        this.subs_paytm_checksum = subs_paytm_checksum;
    }

    public String getClear_watchlist() {
        return clear_watchlist;
    }

    public void setClear_watchlist(String clear_watchlist) {
        this.clear_watchlist = clear_watchlist;
    }

    public String getClear_continue_watching() {
        return clear_continue_watching;
    }

    public void setClear_continue_watching(String clear_continue_watching) {
        this.clear_continue_watching = clear_continue_watching;
    }

    public String getSubs_redeem_coupon() {
        return subs_redeem_coupon;
    }

    public void setSubs_redeem_coupon(String subs_redeem_coupon) {
        this.subs_redeem_coupon = subs_redeem_coupon;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getCheckmail() {
        return checkmail;
    }

    public void setCheckmail(String checkmail) {
        this.checkmail = checkmail;
    }

    public String getDeviceinfo() {
        return deviceinfo;
    }

    public void setDeviceinfo(String deviceinfo) {
        this.deviceinfo = deviceinfo;
    }

    public String getUdatedevice() {
        return udatedevice;
    }

    public void setUdatedevice(String udatedevice) {
        this.udatedevice = udatedevice;
    }

    public String getExtra_list() {
        return extra_list;
    }

    public void setExtra_list(String extra_list) {
        this.extra_list = extra_list;
    }

    /**
     * getOtpCountUsername and getOtp_count both return otp_count, and setOtpCountUsername and
     * setOtp_count both write it, so the two name pairs are interchangeable.
     */
    public String getOtpCountUsername() {
        return otp_count;
    }

    public void setOtpCountUsername(String otp_count) {
        this.otp_count = otp_count;
    }

    /**
     * getOtpCountContact returns the same field as getOtp_counttt, so a value stored through
     * setOtp_counttt is what this method returns.
     */
    public String getOtpCountContact() {
        return otp_counttt;
    }

    public void setOtpCountContact(String otp_counttt) {
        this.otp_counttt = otp_counttt;
    }

    /**
     * Declared here rather than with the other fields. The placement has no effect on its null
     * default or on access from the accessors above.
     */
    private String otp_count;

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public String getIfallowed() {
        return ifallowed;
    }

    public void setIfallowed(String ifallowed) {
        this.ifallowed = ifallowed;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }


    public String getUnsubscribe() {
        return unsubscribe;
    }

    public void setUnsubscribe(String unsubscribe) {
        this.unsubscribe = unsubscribe;
    }


    public String getReset_password() {
        return reset_password;
    }

    public void setReset_password(String reset_password) {
        this.reset_password = reset_password;
    }

    public String getSubs_package_list() {
        return subs_package_list;
    }

    public void setSubs_package_list(String subs_package_list) {
        this.subs_package_list = subs_package_list;
    }

    public String getResend_otp() {
        return resend_otp;
    }

    public void setResend_otp(String resend_otp) {
        this.resend_otp = resend_otp;
    }

    public String getLookup() {
        return lookup;
    }

    public void setLookup(String lookup) {
        this.lookup = lookup;
    }

    public String getT_c() {
        return t_c;
    }

    public void setT_c(String t_c) {
        this.t_c = t_c;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public String getPlaylist() {
        return playlist;
    }

    public void setPlaylist(String playlist) {
        this.playlist = playlist;
    }

    public String getContact_us() {
        return contact_us;
    }

    public void setContact_us(String contact_us) {
        this.contact_us = contact_us;
    }

    public String getForgot() {
        return forgot;
    }

    public void setForgot(String forgot) {
        this.forgot = forgot;
    }

    public String getActivation_validate() {
        return activation_validate;
    }

    public void setActivation_validate(String activation_validate) {
        this.activation_validate = activation_validate;
    }

    public String getEdit() {
        return edit;
    }

    public void setEdit(String edit) {
        this.edit = edit;
    }

    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    /**
     * Returns the same get_setting field as getGet_setting, so both readers see whatever
     * setGet_setting stored last.
     */
    public String get_setting() {
        return get_setting;
    }

    public String set_setting() {
        return setting;
    }

    public String getVerify_otp() {
        return verify_otp;
    }

    public void setVerify_otp(String verify_otp) {
        this.verify_otp = verify_otp;
    }

    public String getOtp_generate() {
        return otp_generate;
    }

    public void setOtp_generate(String otp_generate) {
        this.otp_generate = otp_generate;
    }

    public String getAdd_watchlist() {
        return add_watchlist;
    }

    public void setAdd_watchlist(String add_watchlist) {
        this.add_watchlist = add_watchlist;
    }

    public String getVersion_check() {
        return version_check;
    }

    public void setVersion_check(String version_check) {
        this.version_check = version_check;
    }

    public String getPush_content() {
        return push_content;
    }

    public void setPush_content(String push_content) {
        this.push_content = push_content;
    }

    public String getLogout() {
        return logout;
    }

    public void setLogout(String logout) {
        this.logout = logout;
    }

    public String getStream_url() {
        return stream_url;
    }

    public void setStream_url(String stream_url) {
        this.stream_url = stream_url;
    }

    public String getGet_setting() {
        return get_setting;
    }

    public void setGet_setting(String get_setting) {
        this.get_setting = get_setting;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }


    /**
     * Reads home_cat, so it always matches getHome_cat.
     */
    public String getHome() {
        return home_cat;
    }

    /**
     * Assigns home_cat without "this." because the parameter is named home and does not shadow the
     * field. A later setHome_cat replaces this value.
     */
    public void setHome(String home) {
        home_cat = home;
    }

    public String getHome_cat() {
        return home_cat;
    }

    public void setHome_cat(String home_cat) {
        this.home_cat = home_cat;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getAdvance_search() {
        return advance_search;
    }

    public void setAdvance_search(String advance_search) {
        this.advance_search = advance_search;
    }

    public String getAdvance_search2() {
        return advance_search2;
    }

    public void setAdvance_search2(String advance_search2) {
        this.advance_search2 = advance_search2;
    }

    public String getAutosuggest() {
        return autosuggest;
    }

    public void setAutosuggest(String autosuggest) {
        this.autosuggest = autosuggest;
    }

    public String getRecomended() {
        return recomended;
    }

    public void setRecomended(String recomended) {
        this.recomended = recomended;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getDislike() {
        return dislike;
    }

    public void setDislike(String dislike) {
        this.dislike = dislike;
    }

    public String getRecent_search() {
        return recent_search;
    }

    public void setRecent_search(String recent_search) {
        this.recent_search = recent_search;
    }

    public String getRecent_search2() {
        return recent_search2;
    }

    public void setRecent_search2(String recent_search2) {
        this.recent_search2 = recent_search2;
    }

    public String getPopular_search() {
        return popular_search;
    }

    public void setPopular_search(String popular_search) {
        this.popular_search = popular_search;
    }

    public String getPopular_search2() {
        return popular_search2;
    }

    public void setPopular_search2(String popular_search2) {
        this.popular_search2 = popular_search2;
    }

    public String getWatchlist() {
        return watchlist;
    }

    public void setWatchlist(String watchlist) {
        this.watchlist = watchlist;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getComment_add() {
        return comment_add;
    }

    public String getComment_list() {
        return comment_list;
    }

    public void setComment_add(String comment_add) {
        this.comment_add = comment_add;
    }

    public void setComment_list(String comment_list) {
        this.comment_list = comment_list;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getContinue_watching() {
        return continue_watching;
    }

    public void setContinue_watching(String continue_watching) {
        this.continue_watching = continue_watching;
    }

    public String getCatlist() {
        return catlist;
    }

    public void setCatlist(String catlist) {
        this.catlist = catlist;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getLang_content() {
        return lang_content;
    }

    public void setLang_content(String lang_content) {
        this.lang_content = lang_content;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getUserrelated() {
        return userrelated;
    }

    public void setUserrelated(String userrelated) {
        this.userrelated = userrelated;
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public String getAddetail() {
        return addetail;
    }

    public void setAddetail(String addetail) {
        this.addetail = addetail;
    }

    public String getBilling_history() {
        return billing_history;
    }

    public void setBilling_history(String billing_history) {
        this.billing_history = billing_history;
    }

    /**
     * Reads clear_continue_watching, so it returns exactly what getClear_continue_watching
     * returns.
     */
    public String getClear_continue_watching_new() {
        return clear_continue_watching;
    }

    public String getConsent() {
        return consent;
    }

    public void setConsent(String consent) {
        this.consent = consent;
    }

    public String getContactUs() {
        return contact_us;
    }

    /**
     * Assigns contact_us directly because the parameter name contactus differs from the field. A
     * later setContact_us overwrites it.
     */
    public void setContactUs(String contactus) {
        contact_us = contactus;
    }

    public String getContent_impression() {
        return content_impression;
    }

    public void setContent_impression(String content_impression) {
        this.content_impression = content_impression;
    }

    public String getContent_shorts() {
        return content_shorts;
    }

    public void setContent_shorts(String content_shorts) {
        this.content_shorts = content_shorts;
    }

    public String getDelete_account() {
        return delete_account;
    }

    public void setDelete_account(String delete_account) {
        this.delete_account = delete_account;
    }

    public String getDevice_logout() {
        return logout;
    }

    /**
     * Writes logout, so getLogout reflects this value immediately, and a later setLogout replaces
     * it for both getters.
     */
    public void setDevice_logout(String logout) {
        this.logout = logout;
    }

    public String getLogin_phone() {
        return login_phone;
    }

    public void setLogin_phone(String login_phone) {
        this.login_phone = login_phone;
    }

    public String getOtp_count() {
        return otp_count;
    }

    public void setOtp_count(String otp_count) {
        this.otp_count = otp_count;
    }

    public String getOtp_counttt() {
        return otp_counttt;
    }

    public void setOtp_counttt(String otp_counttt) {
        this.otp_counttt = otp_counttt;
    }

    public String getOtp_mail_verify() {
        return otp_mail_verify;
    }

    public void setOtp_mail_verify(String otp_mail_verify) {
        this.otp_mail_verify = otp_mail_verify;
    }

    public String getPackage_detail() {
        return package_detail;
    }

    public void setPackage_detail(String package_detail) {
        this.package_detail = package_detail;
    }

    /**
     * Reads parental_forgot, so it always matches getParental_forgot.
     */
    public String getParental_forget() {
        return parental_forgot;
    }

    // The parental lookup endpoint shares the checkmail value
    public String getParental_lookup() {
        return checkmail;
    }

    /**
     * Writes checkmail, so getCheckmail returns this value afterwards, and a later setCheckmail
     * changes what getParental_lookup returns.
     */
    public void setParental_lookup(String parental_lookup) {
        checkmail = parental_lookup;
    }

    public String getPopular_add() {
        return popular_add;
    }

    public void setPopular_add(String popular_add) {
        this.popular_add = popular_add;
    }

    public String getResendOtp() {
        return resend_otp;
    }

    /**
     * Writes resend_otp, the same field setResend_otp writes, so the last call of either wins.
     */
    public void setResendOtp(String resend_otp) {
        this.resend_otp = resend_otp;
    }

    public String getSubs_complete_order_onetime() {
        return subs_complete_order_onetime;
    }

    public void setSubs_complete_order_onetime(String subs_complete_order_onetime) {
        this.subs_complete_order_onetime = subs_complete_order_onetime;
    }

    public String getSubs_create_order_onetime() {
        return subs_create_order_onetime;
    }

    public void setSubs_create_order_onetime(String subs_create_order_onetime) {
        this.subs_create_order_onetime = subs_create_order_onetime;
    }

    public String getSubs_create_order_tp() {
        return subs_create_order_tp;
    }

    public void setSubs_create_order_tp(String subs_create_order_tp) {
        this.subs_create_order_tp = subs_create_order_tp;
    }

    public String getUser_behavior() {
        return user_content_data;
    }

    /**
     * Assigns user_content_data directly, so getUser_content_data returns the value stored here.
     */
    public void setUser_behavior(String user_behavior) {
        user_content_data = user_behavior;
    }

    public String getUser_content_data() {
        return user_content_data;
    }

    public void setUser_content_data(String user_content_data) {
        this.user_content_data = user_content_data;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}

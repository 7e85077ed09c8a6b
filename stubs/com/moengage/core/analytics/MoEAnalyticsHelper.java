// Stand-in for the MoEngage SDK's com.moengage.core.analytics.MoEAnalyticsHelper (not served): events and user
// attributes are kept in MoEngageStore instead of being sent to the MoEngage service.
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.MoEngageStore;
import com.moengage.core.Properties;
import com.moengage.core.model.UserGender;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public final class MoEAnalyticsHelper {
    private MoEAnalyticsHelper() {}

    public static synchronized void trackEvent(Context context, String eventName, Properties properties) {
        MoEngageStore.events.add(new AbstractMap.SimpleEntry<>(eventName,
                new LinkedHashMap<>(properties != null ? properties.getAttributes() : new LinkedHashMap<>())));
    }

    public static void setUserAttribute(Context context, String name, Object value) {
        synchronized (MoEngageStore.class) {
            MoEngageStore.userAttributes.put(name, value);
        }
    }

    public static void setUniqueId(Context context, String uniqueId) { setUserAttribute(context, "USER_ATTRIBUTE_UNIQUE_ID", uniqueId); }
    public static void setAlias(Context context, String alias) { setUserAttribute(context, "USER_ATTRIBUTE_UNIQUE_ID", alias); }
    public static void setFirstName(Context context, String value) { setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", value); }
    public static void setLastName(Context context, String value) { setUserAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", value); }
    public static void setUserName(Context context, String value) { setUserAttribute(context, "USER_ATTRIBUTE_USER_NAME", value); }
    public static void setEmailId(Context context, String value) { setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", value); }
    public static void setMobileNumber(Context context, String value) { setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", value); }
    public static void setBirthDate(Context context, String value) { setUserAttribute(context, "USER_ATTRIBUTE_USER_BDAY", value); }
    public static void setGender(Context context, UserGender gender) { setUserAttribute(context, "USER_ATTRIBUTE_USER_GENDER", gender); }

    /**
     * Kept as a "latitude,longitude" string, whereas the SDK records the location as a geo-point
     * attribute.
     */
    public static void setLocation(Context context, double latitude, double longitude) {
        setUserAttribute(context, "last_known_location", latitude + "," + longitude);
    }
}

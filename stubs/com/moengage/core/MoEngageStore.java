// Stand-in support for the MoEngage SDK (not served): the in-memory state the stand-in API below records into.
package com.moengage.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MoEngageStore {
    private MoEngageStore() {}

    /** App id of the instance initialised last; null before initialiseDefaultInstance. */
    public static String appId;
    /** Events tracked, in order: name and attributes. */
    public static final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();
    /** Current user's attributes (unique id, names, email, custom ones ...). */
    public static final Map<String, Object> userAttributes = new LinkedHashMap<>();
    /** Push token handed over by the messaging service. */
    public static String pushToken;

    public static synchronized void clearUser() {
        userAttributes.clear();
    }
}

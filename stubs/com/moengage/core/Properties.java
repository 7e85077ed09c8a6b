// Stand-in for the MoEngage SDK's com.moengage.core.Properties (not served): an event's attributes.
package com.moengage.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class Properties {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public Properties addAttribute(String name, Object value) {
        if (name != null && value != null) {
            attributes.put(name, value);
        }
        return this;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}

// Stand-in for NPAW Youbora lib6's plugin.Options (the Youbora SDK is not served): the settings the app gives the plugin.
package com.npaw.youbora.lib6.plugin;

import java.util.LinkedHashMap;
import java.util.Map;

public class Options {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public boolean isEnabled() {
        return Boolean.TRUE.equals(values.get("enabled"));
    }

    public void setEnabled(boolean enabled) { put("enabled", enabled); }
    public void setAccountCode(String v) { put("accountCode", v); }
    public void setAppName(String v) { put("app.name", v); }
    public void setAppReleaseVersion(String v) { put("app.releaseVersion", v); }
    public void setUserType(String v) { put("user.type", v); }
    public void setUsername(String v) { put("username", v); }
    public void setTransactionCode(String v) { put("transactionCode", v); }
    public void setDeviceUUID(String v) { put("device.UUID", v); }
    public void setDeviceModel(String v) { put("device.model", v); }
    public void setDeviceOsName(String v) { put("device.osName", v); }
    public void setDeviceOsVersion(String v) { put("device.osVersion", v); }
    public void setDeviceType(String v) { put("device.type", v); }
    public void setContentCustomDimension1(String v) { put("content.customDimension.1", v); }
    public void setContentCustomDimension2(String v) { put("content.customDimension.2", v); }
    public void setContentCustomDimension3(String v) { put("content.customDimension.3", v); }
    public void setContentCustomDimension4(String v) { put("content.customDimension.4", v); }
    public void setContentCustomDimension5(String v) { put("content.customDimension.5", v); }
    public void setContentCustomDimension6(String v) { put("content.customDimension.6", v); }
    public void setContentCustomDimension7(String v) { put("content.customDimension.7", v); }
}

// Stand-in for the MoEngage SDK's com.moengage.core.MoEngage (not served): builder and default-instance set-up.
package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;

public class MoEngage {
    private final Builder builder;

    private MoEngage(Builder builder) {
        this.builder = builder;
    }

    public String getAppId() {
        return builder.appId;
    }

    /**
     * Only the app id is recorded; the SDK starts here with the application, data centre and
     * configs, which this stub ignores.
     */
    public static void initialiseDefaultInstance(MoEngage moEngage) {
        MoEngageStore.appId = moEngage.builder.appId;
    }

    public static class Builder {
        final Application application;
        final String appId;
        final DataCenter dataCenter;
        NotificationConfig notificationConfig;
        LogConfig logConfig;

        public Builder(Application application, String appId, DataCenter dataCenter) {
            this.application = application;
            this.appId = appId;
            this.dataCenter = dataCenter;
        }

        public Builder configureNotificationMetaData(NotificationConfig config) {
            this.notificationConfig = config;
            return this;
        }

        public Builder configureLogs(LogConfig config) {
            this.logConfig = config;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}

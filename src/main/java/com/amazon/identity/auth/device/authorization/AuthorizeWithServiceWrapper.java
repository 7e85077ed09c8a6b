/*
 * Runs one authorize call against the authorization service and records metrics for it.
 * callService raises the attempt counter shared on ThirdPartyAuthorizationHelper and logs a start
 * or retry pair of events. It then passes the stored options, the caller's package name and the
 * stored scopes to the service.
 */
package com.amazon.identity.auth.device.authorization;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.utils.LWAServiceWrapper;
import com.amazon.identity.auth.internal.MetricsHelper;

public class AuthorizeWithServiceWrapper extends LWAServiceWrapper{

    public final Bundle options;

    public final String[] scopes;

    public AuthorizeWithServiceWrapper(ThirdPartyAuthorizationHelper helper, String[] scopes, Bundle options) {
        this.scopes = scopes;
        this.options = options;
    }

    @Override
    public Object callService(Context context, AmazonAuthorizationServiceInterface amazonAuthorizationServiceInterface) throws AuthError, RemoteException {
        Bundle result;

        // The counter is static, so it counts calls across all wrapper instances: the first call
        // makes it 1 and logs start events, and the second makes it 2 and logs retries.
        ThirdPartyAuthorizationHelper.authorizeAttempts = ThirdPartyAuthorizationHelper.authorizeAttempts + 1;

        String[] scopes1 = scopes;
        Bundle options1 = options;

        // Later attempts are recorded as retries
        if (ThirdPartyAuthorizationHelper.authorizeAttempts > 1) {
            MetricsHelper.metricsCollector.addMetricEvent("RetryingAuthWithService", "LWA_LITE_SDK.AUTHORIZE_WITH_SERVICE");
            MetricsHelper.metricsCollector.addMetricEvent("LoginWithSSORetry", "LWA_LITE_SDK.BUSINESS_METRICS");
        } else {
            MetricsHelper.metricsCollector.addMetricEvent("StartingAuthWithService", "LWA_LITE_SDK.AUTHORIZE_WITH_SERVICE");
            MetricsHelper.metricsCollector.addMetricEvent("LoginWithSSOInvoked", "LWA_LITE_SDK.BUSINESS_METRICS");
        }


        result = amazonAuthorizationServiceInterface.authorize(options1, context.getPackageName(), scopes1);

        if (result != null) {
            // The class loader is set so that Parcelable values in the returned Bundle can be
            // unpacked with the app's classes.
            result.setClassLoader(context.getClassLoader());
            return result;
        }

        // Reached only when the service returned null.
        return result;
    }
}

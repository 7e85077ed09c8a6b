/*
 * Passes each authorization callback unchanged to the listener given at construction, and drops
 * the callback when that listener is null.
 */
package com.amazon.identity.auth.device.authorization;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.authorization.api.AuthorizationListener;

public class ForwardingAuthorizationListener implements AuthorizationListener {

    public final AuthorizationListener delegate;

    public ForwardingAuthorizationListener(ThirdPartyAuthorizationHelper helper, AuthorizationListener authorizationListenerSDK) {
        delegate = authorizationListenerSDK;
    }

    @Override
    public void onCancel(Bundle bundle) {
        // The delegate is final, so a delegate that starts null stays null and every callback on
        // this object does nothing.
        if (delegate != null) {
            delegate.onCancel(bundle);
        }
    }

    @Override
    public void onError(AuthError authError) {
        String str = "Code for Token Exchange Error. " + authError.getMessage();

        if (delegate != null) {
            delegate.onError(authError);
        }
    }

    @Override
    public void onSuccess(Bundle bundle) {
        if (delegate != null) {
            delegate.onSuccess(bundle);
        }
    }
}

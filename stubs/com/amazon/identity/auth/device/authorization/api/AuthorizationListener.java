// Stand-in for Login with Amazon's authorization.api.AuthorizationListener (the LWA SDK is not served): the three
// callbacks the bundled ForwardingAuthorizationListener passes on.
package com.amazon.identity.auth.device.authorization.api;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

public interface AuthorizationListener {
    void onCancel(Bundle bundle);

    void onError(AuthError authError);

    void onSuccess(Bundle bundle);
}

// Stand-in for Login with Amazon's utils.LWAServiceWrapper (the LWA SDK is not served): the base of the bundled
// AuthorizeWithServiceWrapper, a call made on the bound authorization service.
package com.amazon.identity.auth.device.utils;

import android.content.Context;
import android.os.RemoteException;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.authorization.AmazonAuthorizationServiceInterface;

public abstract class LWAServiceWrapper {
    public abstract Object callService(Context context, AmazonAuthorizationServiceInterface service)
            throws AuthError, RemoteException;
}

// Stand-in for Login with Amazon's AmazonAuthorizationServiceInterface (the LWA SDK is not served): the authorize
// call of the Amazon app's authorization service that the bundled AuthorizeWithServiceWrapper makes.
package com.amazon.identity.auth.device.authorization;

import android.os.Bundle;
import android.os.RemoteException;

public interface AmazonAuthorizationServiceInterface {
    Bundle authorize(Bundle options, String packageName, String[] scopes) throws RemoteException;
}

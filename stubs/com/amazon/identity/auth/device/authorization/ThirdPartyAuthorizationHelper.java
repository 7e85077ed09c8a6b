// Stand-in for Login with Amazon's ThirdPartyAuthorizationHelper (the LWA SDK is not served): the helper the bundled
// wrappers are built with, and its count of authorize attempts.
package com.amazon.identity.auth.device.authorization;

public class ThirdPartyAuthorizationHelper {
    public static int authorizeAttempts;
}

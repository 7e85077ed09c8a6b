// Stand-in for Login with Amazon's com.amazon.identity.auth.device.AuthError (the LWA SDK is not served): the error
// the bundled authorization listener and service wrapper pass on; it carries a message.
package com.amazon.identity.auth.device;

public class AuthError extends Exception {
    public AuthError(String message) {
        super(message);
    }
}

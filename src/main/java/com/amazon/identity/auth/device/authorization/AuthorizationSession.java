/*
 * Lazily created shared session that holds the scope, client id and redirect URI strings.
 */
package com.amazon.identity.auth.device.authorization;

public class AuthorizationSession {

    public static AuthorizationSession instance;

    public java.lang.String scope;

    public java.lang.String clientId;

    public java.lang.String redirectUri;

    public AuthorizationSession() {
    }

    public static com.amazon.identity.auth.device.authorization.AuthorizationSession getInstance() {
        // The static field is read once into a local, so the value checked for null is the one
        // returned.
        AuthorizationSession localInstance = instance;
        if (localInstance == null) {
            localInstance = new AuthorizationSession();
            instance = localInstance;
        }
        return localInstance;
    }
}

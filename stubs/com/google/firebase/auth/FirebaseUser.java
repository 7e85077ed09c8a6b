/*
 * Stand-in for Firebase Authentication's FirebaseUser (firebase-auth is not served here): the signed-in account's
 * id, provider, name and e-mail.
 */
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final String providerId;
    private final String displayName;
    private final String email;

    public FirebaseUser(String uid, String providerId, String displayName, String email) {
        this.uid = uid;
        this.providerId = providerId;
        this.displayName = displayName;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}

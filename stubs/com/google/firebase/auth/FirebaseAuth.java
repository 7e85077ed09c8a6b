/*
 * Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth is not served here).
 * Only the members the app calls: getInstance() and signInWithCredential(). There is no account service to reach,
 * so a sign-in is answered as a failed task and the caller takes its "sign-in unsuccessful" path.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new IllegalStateException(
                "No account service is reachable to sign in with " + credential.getProvider()));
    }

    public void signOut() {
        currentUser = null;
    }
}

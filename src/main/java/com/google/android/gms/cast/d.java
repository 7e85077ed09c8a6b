/*
 * Produces a string from an application id, and optionally namespaces, by filling an f1, turning
 * it into an h1 and passing that to h1.a. Null arguments are rejected with
 * IllegalArgumentException.
 */
package com.google.android.gms.cast;

import androidx.annotation.NonNull;

import java.util.Collection;

public final class d {
    @NonNull
    public static String a(@NonNull String applicationId) throws IllegalArgumentException {
        // NonNull does not stop a null at run time, so this explicit check is what rejects it.
        if (applicationId != null) {
            f1 builder = new f1(null);
            f1.a(builder, applicationId);
            return h1.a(f1.c(builder));
        }
        throw new IllegalArgumentException("applicationId cannot be null");
    }

    @NonNull
    public static String b(@NonNull String applicationId, @NonNull Collection<String> namespaces) {
        // applicationId is checked first, so when both are null the message names applicationId.
        if (applicationId == null) {
            throw new IllegalArgumentException("applicationId cannot be null");
        } else if (namespaces != null) {
            f1 builder = new f1(null);
            f1.a(builder, applicationId);
            f1.b(builder, namespaces);
            return h1.a(f1.c(builder));
        } else {
            throw new IllegalArgumentException("namespaces cannot be null");
        }
    }
}

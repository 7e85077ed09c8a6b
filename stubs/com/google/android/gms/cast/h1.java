// Stand-in for play-services-cast's obfuscated com.google.android.gms.cast.h1 (that build's class is not in the
// served 21.0.1): the cast route category that the bundled builder f1 makes; a() gives its text through the
// served CastMediaControlIntent.categoryForCast.
package com.google.android.gms.cast;

import java.util.Collection;

public final class h1 {
    private final String category;
    private final String applicationId;
    private final Collection<String> namespaces;

    public h1(String category, String applicationId, Collection namespaces, boolean unused1, boolean unused2, Object unused3) {
        this.category = category;
        this.applicationId = applicationId;
        this.namespaces = namespaces;
    }

    public static String a(h1 route) {
        return route.namespaces == null ? CastMediaControlIntent.categoryForCast(route.applicationId)
                : CastMediaControlIntent.categoryForCast(route.applicationId, route.namespaces);
    }
}

/*
 * Mutable builder: the constructor presets a category string, static a and b set the application
 * id and namespaces, and c copies all three into a new h1 with fixed false and true flags.
 */
package com.google.android.gms.cast;

import java.util.Collection;

public final class f1 {
    public String a;
    public String b;
    public Collection c;

    public f1(e1 ignored) {
        this.a = "com.google.android.gms.cast.CATEGORY_CAST";
    }

    public static f1 a(f1 builder, String applicationId) {
        builder.b = applicationId;
        return builder;
    }

    public static f1 b(f1 builder, Collection namespaces) {
        builder.c = namespaces;
        return builder;
    }

    public static h1 c(f1 builder) {
        // If b was never called, the namespaces passed here are null, as in d.a.
        return new h1(builder.a, builder.b, builder.c, false, true, null);
    }
}

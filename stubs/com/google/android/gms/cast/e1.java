// Stand-in for play-services-cast's obfuscated com.google.android.gms.cast.e1 (that build's class is not in the
// served 21.0.1): the type of the ignored argument of the bundled category builder f1.
package com.google.android.gms.cast;

public final class e1 {
}

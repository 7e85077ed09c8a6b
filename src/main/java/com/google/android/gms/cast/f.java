/*
 * Empty deprecated interface; e exposes one instance of it, a zzdm, as its field b.
 */
package com.google.android.gms.cast;

@Deprecated
public interface f {
}

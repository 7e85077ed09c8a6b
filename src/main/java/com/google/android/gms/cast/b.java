/*
 * Holds one break's fixed values (id, position, duration, clip ids and three flags) and turns them
 * into either a JSON object or a safe parcel. Equality compares every field, while the hash uses
 * only the id. The getters feed writeToParcel, so the parcel holds the same values the fields do.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class b extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<b> CREATOR = new zzb();
    public final String c;
    public final long d;
    public final String[] f;
    /**
     * Set from the first constructor argument, position; the letter names do not follow the
     * argument order.
     */
    public final long a_4;
    public final boolean g;
    public final boolean h;
    public final boolean e;

    public b(long position, @NonNull String id, long duration, boolean watched, @NonNull String[] breakClipIds, boolean embedded, boolean expanded) {
        this.a_4 = position;
        this.c = id;
        this.d = duration;
        this.e = watched;
        this.f = breakClipIds;
        this.g = embedded;
        this.h = expanded;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof b)) {
            return false;
        }
        b other = (b) obj;
        // Arrays.equals makes two clip-id arrays with the same contents match even when they are
        // different array objects.
        return com.google.android.gms.cast.internal.a.k(this.c, other.c) && this.a_4 == other.a_4 && this.d == other.d && this.e == other.e && Arrays.equals(this.f, other.f) && this.g == other.g && this.h == other.h;
    }

    @Override
    public int hashCode() {
        // Only the id is hashed, so breaks that differ only in timing or flags share a hash.
        return this.c.hashCode();
    }

    @NonNull
    public final JSONObject m0() {
        JSONObject jSONObject = new JSONObject();
        // A JSONException from any put is swallowed, and the object is returned with whatever keys
        // were added before the failure.
        try {
            jSONObject.put("id", this.c);
            // Position and duration go through a.b instead of being put as raw longs.
            jSONObject.put("position", com.google.android.gms.cast.internal.a.b(this.a_4));
            jSONObject.put("isWatched", this.e);
            jSONObject.put("isEmbedded", this.g);
            jSONObject.put("duration", com.google.android.gms.cast.internal.a.b(this.d));
            jSONObject.put("expanded", this.h);
            // The breakClipIds key is left out when the array is null; an empty array still gives
            // an empty JSON array.
            if (this.f != null) {
                JSONArray jSONArray = new JSONArray();
                for (String str : this.f) {
                    jSONArray.put(str);
                }
                jSONObject.put("breakClipIds", jSONArray);
            }
        } catch (JSONException ignored) {
        }
        return jSONObject;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The start value from a is handed to b after the last field, so every field write must
        // stay between these two calls.
        int start = com.google.android.gms.common.internal.safeparcel.b.a(parcel);
        // Field ids 2 to 8 follow constructor order: position, id, duration, watched, clip ids,
        // embedded, expanded.
        com.google.android.gms.common.internal.safeparcel.b.y(parcel, 2, D());
        com.google.android.gms.common.internal.safeparcel.b.E(parcel, 3, x(), false);
        com.google.android.gms.common.internal.safeparcel.b.y(parcel, 4, s());
        com.google.android.gms.common.internal.safeparcel.b.g(parcel, 5, j0());
        com.google.android.gms.common.internal.safeparcel.b.F(parcel, 6, r(), false);
        com.google.android.gms.common.internal.safeparcel.b.g(parcel, 7, K());
        com.google.android.gms.common.internal.safeparcel.b.g(parcel, 8, Z());
        com.google.android.gms.common.internal.safeparcel.b.b(parcel, start);
    }

    public long D() {
        return this.a_4;
    }

    /**
     * Embedded flag, written as field 7 and JSON key isEmbedded.
     */
    public boolean K() {
        return this.g;
    }

    /**
     * Expanded flag, written as field 8 and JSON key expanded.
     */
    public boolean Z() {
        return this.h;
    }

    /**
     * Watched flag, written as field 5 and JSON key isWatched.
     */
    public boolean j0() {
        return this.e;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    @NonNull
    public String[] r() {
        return this.f;
    }

    public long s() {
        return this.d;
    }

    @NonNull
    public String x() {
        return this.c;
    }
}

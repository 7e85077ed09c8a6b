/*
 * Immutable record of one CDN's traffic counters, whose Gson names map each field to a snake_case
 * JSON key. Callers can check whether a record shows any download activity, read its name, and
 * subtract an earlier record to get the change since then. The subtraction applies only to the
 * byte, chunk, time, error, banned and unbanned counts; bandwidth, ping and the two flags are
 * copied from the receiver.
 */
package com.npaw.youbora.lib6.balancer.models;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Per-CDN traffic statistics.
 */
public class a {
    public a(
            @NotNull String name,
            @NotNull String provider,
            long downloadedBytes,
            int downloadedChunks,
            long time,
            int errors,
            long maxBandwidth,
            long minBandwidth,
            int banned,
            int unbanned,
            long avgPingTime,
            long minPingTime,
            long maxPingTime,
            boolean isBanned,
            boolean isActive
    ) {
        this.a = name;
        this.b = provider;
        this.c = downloadedBytes;
        this.d = downloadedChunks;
        this.e = time;
        this.f = errors;
        this.g = maxBandwidth;
        this.h = minBandwidth;
        this.i = banned;
        this.j = unbanned;
        this.k = avgPingTime;
        this.l = minPingTime;
        this.m = maxPingTime;
        this.n = isBanned;
        this.o = isActive;
    }

    @SerializedName("name")
    @NotNull public final String a;

    @SerializedName("provider")
    @NotNull public final String b;

    @SerializedName("downloaded_bytes")
    public final long c;
    
    @SerializedName("downloaded_chunks")
    public final int d;
    
    @SerializedName("time")
    public final long e;
    
    @SerializedName("errors")
    public final int f;
    
    @SerializedName("max_bandwidth")
    public final long g;
    
    @SerializedName("min_bandwidth")
    public final long h;
    
    @SerializedName("banned")
    public final int i;
    
    @SerializedName("unbanned")
    public final int j;
    
    @SerializedName("avg_ping_time")
    public final long k;
    
    @SerializedName("min_ping_time")
    public final long l;
    
    @SerializedName("max_ping_time")
    public final long m;
    
    @SerializedName("is_banned")
    public final boolean n;
    
    @SerializedName("is_active")
    public final boolean o;

    /**
     * True when bytes, chunks or time is above zero. Errors or ban counts alone are not activity,
     * so a delta with only new errors returns false.
     */
    public final boolean a(){
        return (// We need one of the following indicators to have activity to report
                c > 0
                        || d > 0
                        || e > 0
        );
    }

    public final @NotNull String b() {
        return a;
    }


    /**
     * Returns a new record whose c, d, e, f, i and j are this minus other; for example, 5000 bytes
     * here and 3000 in other gives 2000. Fields g, h, k, l, m, n and o come from this unchanged.
     * Name and provider are taken from this without being compared with other's. A null other
     * returns this same instance rather than a copy.
     */
    public final @NotNull a c(a other){
        if(other== null){
            return this;
        }

        return new a(
                this.a,
                this.b,
                c - other.c,
                d - other.d,
                e - other.e,
                f - other.f,
                g,
                h,
                i - other.i,
                j - other.j,
                k,
                l,
                m,
                n,
                o
        );
    }
}

// Stand-in for a Google Mobile Ads flag (shrunken name ef): d is the search-ads URL path flag and m()
// its value.
package com.google.android.gms.internal.ads;

public final class ef {
    public static final ef d = new ef("search/ads");

    private final Object value;

    public ef(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}

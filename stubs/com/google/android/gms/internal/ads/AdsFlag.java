// Stand-in for a Google Mobile Ads flag: SEARCH_ADS_URL_PATH is the search-ads URL path flag.
package com.google.android.gms.internal.ads;

public final class AdsFlag {
    public static final AdsFlag SEARCH_ADS_URL_PATH = new AdsFlag("search/ads");

    private final String value;

    public AdsFlag(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}

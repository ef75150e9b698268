// Stand-in for the Google Mobile Ads search-query parameters.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class SearchQueryParams {
    public String publisherId;
    public Map<String, String> extraParams;
    public String query;
    public String appVersion;
}

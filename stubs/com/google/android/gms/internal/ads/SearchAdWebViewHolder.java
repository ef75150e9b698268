// Stand-in for the Google Mobile Ads search-ads WebView holder: its context, WebView,
// query parameters and pending click signal.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.Future;

public class SearchAdWebViewHolder {
    public Future<ClickSignals> clickSignalsFuture;
    public Context context;
    public SearchQueryParams queryParams;
    public WebView webView;
    public ClickSignals clickSignals;

    /** The base URL of the search-ads page. */
    public String baseUrl() {
        return "https://" + AdsFlag.SEARCH_ADS_URL_PATH.value();
    }
}

// Stand-in for the Google Mobile Ads search-ads WebView holder (shrunken name j_2): its context,
// WebView, query parameters and pending click signal.
package u4;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.Future;

public class j_2 {
    public Future t;
    public Context u;
    public androidx.appcompat.widget.w_2 v;
    public WebView w;
    public com.google.android.gms.internal.ads.o8_2 y;

    /** The base URL of the search-ads page. */
    public String r() {
        return "https://" + com.google.android.gms.internal.ads.ef.d.m();
    }
}

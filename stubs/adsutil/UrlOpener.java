// Stand-in for the Google Mobile Ads URL opener: opens the URI in a browser.
package adsutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlOpener {
    public static void openUrl(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

// Stand-in for the Google Mobile Ads click-signal helper (shrunken name o8_2): b gives the signal
// for a context, c adds it to an ad URI.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class o8_2 {
    /** The source of the click signal. */
    public interface Source {
        Object e(Context context);
    }

    public Source b;

    public static Uri c(Uri uri, Object signal) throws p8_2 {
        if (signal == null) {
            throw new p8_2("No click signal to add.");
        }
        return uri.buildUpon().appendQueryParameter("signal", signal.toString()).build();
    }
}

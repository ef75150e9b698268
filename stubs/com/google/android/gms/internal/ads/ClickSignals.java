// Stand-in for the Google Mobile Ads click-signal helper: the source gives the
// signal for a context, addSignal adds it to an ad URI.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class ClickSignals {
    /** The source of the click signal. */
    public interface Source {
        Object signal(Context context);
    }

    public Source source;

    public static Uri addSignal(Uri uri, Object signal) throws ClickSignalException {
        if (signal == null) {
            throw new ClickSignalException("No click signal to add.");
        }
        return uri.buildUpon().appendQueryParameter("signal", signal.toString()).build();
    }
}

// Stand-in for the Google Mobile Ads entry point: there is no ad service to start, so
// initialization completes at once and the listener hears it on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    /** initialize(context, onInitializationCompleteListener) */
    public static void a(Context context, t4.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}

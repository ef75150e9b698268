// Stand-in for the Google Mobile Ads InterstitialAd (shrunken name a_2): there is no ad service, so
// every load reports "no fill" on the main thread and no interstitial is ever created or shown.
package y4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    /** load(context, adUnitId, request, loadCallback) */
    public static void a(Context context, String adUnitId, o4.e_2 request, q4.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.J(o4.j_2.noFill()));
    }

    /** setFullScreenContentCallback */
    public abstract void b(com.bumptech.glide.d_2 callback);

    /** show */
    public abstract void c(Activity activity);

    public final void show(Activity activity) {
        c(activity);
    }
}

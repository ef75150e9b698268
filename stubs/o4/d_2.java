// Stand-in for the Google Mobile Ads AdLoader (shrunken name d_2): there is no ad service, so every
// load reports "no fill" to the ad listener on the main thread.
package o4;

import android.os.Handler;
import android.os.Looper;

public class d_2 {
    private final b_2 listener;

    public d_2(b_2 listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void a(e_2 request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.b(j_2.noFill()));
        }
    }
}

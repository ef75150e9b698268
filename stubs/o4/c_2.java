// Stand-in for the Google Mobile Ads AdLoader.Builder (shrunken name c_2).
package o4;

import android.content.Context;

public class c_2 {
    public final v4.f0_2 b = new v4.f0_2();
    private b_2 listener;

    public c_2(Context context, String adUnitId) {
    }

    /** withAdListener */
    public void b(b_2 listener) {
        this.listener = listener;
    }

    /** build */
    public d_2 a() {
        return new d_2(listener);
    }
}

// Stand-in for the Google Mobile Ads logger (shrunken name d0_2).
package x4;

import android.util.Log;

public final class d0_2 {
    public static void k(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

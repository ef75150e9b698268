// Stand-in for AndroidX ViewCompat.postOnAnimation.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}

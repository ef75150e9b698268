// Stand-in for AndroidX ViewCompat: postOnAnimation and the map of view property animators.
package androidx.core.view;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static WeakHashMap<View, ViewPropertyAnimator> sViewPropertyAnimatorMap = new WeakHashMap<>();

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}

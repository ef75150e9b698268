// Stand-in for AndroidX ViewCompat's map of view property animators.
package viewcompat;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.WeakHashMap;

public final class ViewAnimatorRegistry {
    public static WeakHashMap<View, ViewPropertyAnimator> animators = new WeakHashMap<>();
}

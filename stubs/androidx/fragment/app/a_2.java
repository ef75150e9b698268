// Stand-in for AndroidX BackStackRecord (shrunken name a_2): a transaction of fragment adds.
package androidx.fragment.app;

import java.util.ArrayList;

public final class a_2 {
    public final l0_2 manager;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> tags = new ArrayList<>();

    public a_2(l0_2 manager) {
        this.manager = manager;
    }

    /** Adds the fragment under the tag; fragments here have no views, so the container is not used. */
    public void e(int containerId, Fragment fragment, String tag, int op) {
        fragments.add(fragment);
        tags.add(tag);
    }

    /** commit: the adds take effect at once. */
    public void d(boolean allowStateLoss) {
        for (int i = 0; i < fragments.size(); i++) {
            manager.add(fragments.get(i), tags.get(i));
        }
    }
}

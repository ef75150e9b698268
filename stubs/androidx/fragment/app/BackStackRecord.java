// Stand-in for AndroidX BackStackRecord: a transaction of fragment adds.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    public final FragmentManager manager;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> tags = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds the fragment under the tag; fragments here have no views, so the container is not used. */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        fragments.add(fragment);
        tags.add(tag);
    }

    /** commit: the adds take effect at once. */
    public void commitInternal(boolean allowStateLoss) {
        for (int i = 0; i < fragments.size(); i++) {
            manager.add(fragments.get(i), tags.get(i));
        }
    }
}

// Stand-in for AndroidX FragmentManager: keeps the added fragments by tag.
package androidx.fragment.app;

import java.util.ArrayList;

public final class FragmentManager {
    public final FragmentHostCallback host;
    public final ArrayList<Fragment> added = new ArrayList<>();

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    /** findFragmentByTag: the last added fragment with this tag, or null. */
    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).tag != null && added.get(i).tag.equals(tag)) {
                return added.get(i);
            }
        }
        return null;
    }

    public void add(Fragment fragment, String tag) {
        fragment.tag = tag;
        fragment.host = host;
        added.add(fragment);
    }

    public void remove(Fragment fragment) {
        added.remove(fragment);
        fragment.host = null;
    }
}

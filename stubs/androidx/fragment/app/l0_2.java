// Stand-in for AndroidX FragmentManager (shrunken name l0_2): keeps the added fragments by tag.
package androidx.fragment.app;

import java.util.ArrayList;

public final class l0_2 {
    public final t_2 host;
    public final ArrayList<Fragment> added = new ArrayList<>();

    public l0_2(t_2 host) {
        this.host = host;
    }

    /** findFragmentByTag: the last added fragment with this tag, or null. */
    public Fragment B(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).tag != null && added.get(i).tag.equals(tag)) {
                return added.get(i);
            }
        }
        return null;
    }

    public void add(Fragment fragment, String tag) {
        fragment.tag = tag;
        fragment.J = host;
        added.add(fragment);
    }

    public void remove(Fragment fragment) {
        added.remove(fragment);
        fragment.J = null;
    }
}

// Stand-in for AndroidX Fragment: only the host and tag it is added with (no views, no lifecycle).
package androidx.fragment.app;

public class Fragment {
    /** The host while the fragment is added, else null. */
    public FragmentHostCallback host;
    public String tag;

    public boolean isAdded() {
        return host != null;
    }
}

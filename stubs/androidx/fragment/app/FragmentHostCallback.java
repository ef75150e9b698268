// Stand-in for AndroidX FragmentHostCallback: the hosting activity.
package androidx.fragment.app;

public final class FragmentHostCallback {
    public final FragmentActivity activity;

    public FragmentHostCallback(FragmentActivity activity) {
        this.activity = activity;
    }
}

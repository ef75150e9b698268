// Stand-in for AndroidX FragmentActivity: an activity with a fragment manager.
package androidx.fragment.app;

public class FragmentActivity extends androidx.activity.ComponentActivity {
    public final FragmentManager fragmentManager = new FragmentManager(new FragmentHostCallback(this));

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}

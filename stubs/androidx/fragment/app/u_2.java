// Stand-in for AndroidX FragmentActivity (shrunken name u_2): an activity with a fragment manager.
package androidx.fragment.app;

public class u_2 extends androidx.activity.o_2 {
    public final l0_2 fragmentManager = new l0_2(new t_2(this));

    public l0_2 l() {
        return fragmentManager;
    }

    public l0_2 getSupportFragmentManager() {
        return fragmentManager;
    }
}

// Stand-in for AndroidX FragmentHostCallback (shrunken name t_2): N is the hosting activity.
package androidx.fragment.app;

public final class t_2 {
    public final Object N;

    public t_2(u_2 activity) {
        this.N = activity;
    }
}

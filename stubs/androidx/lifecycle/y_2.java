// Stand-in for AndroidX LiveData: the pending slot that values are posted to from other threads.
package androidx.lifecycle;

public class y_2 {
    /** Marks an empty pending slot. */
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    /** setValue. */
    public void e(Object value) {
    }
}

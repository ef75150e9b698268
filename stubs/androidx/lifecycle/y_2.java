// Stand-in for AndroidX LiveData (shrunken name y_2): a value with a pending slot posted from other threads.
package androidx.lifecycle;

public class y_2 {
    /** Marks an empty pending slot. */
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Object value;

    /** setValue. */
    public void e(Object value) {
        this.value = value;
    }
}

// Stand-in for AndroidX LiveData: the pending slot that values are posted to from other threads.
package androidx.lifecycle;

public class LiveData {
    /** Marks an empty pending slot. */
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;

    /** setValue. */
    public void setValue(Object value) {
    }
}

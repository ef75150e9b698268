// Stand-in for AndroidX ComponentActivity (shrunken name o_2): a plain framework Activity.
package androidx.activity;

import android.app.Activity;

public class o_2 extends Activity {
    /** Full-draw reporting state read by {@link n_2}. */
    public final r z_3 = new r();

    /** The fallback back action: leaves the activity. */
    public static void i(o_2 activity) {
        activity.finish();
    }
}

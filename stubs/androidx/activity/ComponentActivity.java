// Stand-in for AndroidX ComponentActivity: a plain framework Activity.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    /** Full-draw reporting state read by {@link ReportFullyDrawnExecutorImpl}. */
    public final FullyDrawnReporter fullyDrawnReporter = new FullyDrawnReporter();

    /** The fallback back action: leaves the activity. */
    public static void superOnBackPressed(ComponentActivity activity) {
        activity.finish();
    }
}

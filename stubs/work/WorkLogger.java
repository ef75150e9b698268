// Stand-in for AndroidX Work's Logger: writes to the Android log.
package work;

import android.util.Log;

public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void debug(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }
}

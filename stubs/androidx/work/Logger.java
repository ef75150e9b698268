// Stand-in for AndroidX Work's Logger: writes to the Android log.
package androidx.work;

import android.util.Log;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    /** The tag, cut to the 23 characters an Android log tag may have. */
    public static String tagWithPrefix(String tag) {
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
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

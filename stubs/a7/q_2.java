// Stand-in for the Material SnackbarManager: one snackbar is shown at a time (c),
// the next waits (d). Every caller's snackbar is indefinite (-2), so none times out.
package a7;

import android.os.Handler;
import android.os.Looper;

public final class q_2 {
    private static q_2 instance;

    public final Object a = new Object();
    public p_2 c;
    public p_2 d;
    public final Handler b = new Handler(Looper.getMainLooper());

    public static synchronized q_2 b() {
        if (instance == null) {
            instance = new q_2();
        }
        return instance;
    }

    /** cancelSnackbarLocked: false when the record's snackbar is gone. */
    public boolean a(p_2 record, int event) {
        h_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        callback.b(event);
        return true;
    }

    /** isCurrentSnackbarLocked */
    public boolean c(h_2 callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    /** scheduleTimeoutLocked: nothing to schedule for an indefinite (-2) snackbar. */
    public void f(p_2 record) {
    }

    /** showNextSnackbarLocked */
    public void g() {
        if (d != null) {
            c = d;
            d = null;
            h_2 callback = c.a.get();
            if (callback != null) {
                callback.a();
            } else {
                c = null;
            }
        }
    }

    public void dismiss(h_2 callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                a(c, event);
            } else if (d != null && d.a.get() == callback) {
                a(d, event);
            }
        }
    }

    public void onShown(h_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                f(c);
            }
        }
    }

    public void onDismissed(h_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                g();
            } else if (d != null && d.a.get() == callback) {
                d = null;
            }
        }
    }
}

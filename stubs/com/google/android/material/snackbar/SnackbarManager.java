// Stand-in for the Material SnackbarManager: one snackbar is shown at a time (currentSnackbar), the
// next waits (nextSnackbar). Every caller's snackbar is indefinite, so none times out.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public final class SnackbarManager {
    private static SnackbarManager instance;

    public final Object lock = new Object();
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /** False when the record's snackbar is gone. */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        Callback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        // Material removes the record's pending timeout messages from the handler before
        // dismissing; this stub schedules no timeouts, so it only dismisses.
        callback.dismiss(event);
        return true;
    }

    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && callback != null && currentSnackbar.callback.get() == callback;
    }

    /** Nothing to schedule for an indefinite snackbar. */
    public void scheduleTimeoutLocked(SnackbarRecord record) {
    }

    public void showNextSnackbarLocked() {
        if (nextSnackbar != null) {
            currentSnackbar = nextSnackbar;
            nextSnackbar = null;
            Callback callback = currentSnackbar.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                currentSnackbar = null;
            }
        }
    }

    public void dismiss(Callback callback, int event) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                cancelSnackbarLocked(currentSnackbar, event);
            } else if (nextSnackbar != null && nextSnackbar.callback.get() == callback) {
                cancelSnackbarLocked(nextSnackbar, event);
            }
        }
    }

    public void onShown(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }

    public void onDismissed(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                showNextSnackbarLocked();
            } else if (nextSnackbar != null && nextSnackbar.callback.get() == callback) {
                nextSnackbar = null;
            }
        }
    }

    /** How the manager shows and dismisses a snackbar. */
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    public static final class SnackbarRecord {
        public final WeakReference<Callback> callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }
    }
}

package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

/**
 * {@link Executor} that runs the submitted task on the next draw of the activity's decor view and
 * removes itself as draw listener once full drawing was reported or ten seconds have passed.
 */
public final class n_2 implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final o_2 u;
    public final long r;
    public Runnable s;
    public boolean t;

    public n_2(final androidx.fragment.app.u_2 activity) {
        this.u = activity;
        // Deadline for removing this draw listener, ten seconds after construction.
        this.r = SystemClock.uptimeMillis() + 10_000;
        this.t = false;
    }

    @Override
    public final void onDraw() {
        // The pending command is taken and the slot cleared under the lock, so a command stored by
        // execute meanwhile is kept for the next draw; the taken one runs once.
        final Runnable command;
        synchronized (this) {
            command = s;
            s = null;
        }
        if (command != null) {
            command.run();
            final r state = u.z_3;
            final boolean fullyDrawnReported;
            synchronized (state.a) {
                fullyDrawnReported = state.b;
            }
            if (fullyDrawnReported) {
                t = false;
                // Removal is posted because a draw listener cannot be removed from inside onDraw.
                u.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > r) {
            t = false;
            u.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void execute(Runnable command) {
        // Only one command is held; a second execute before the next draw replaces the first.
        synchronized (this) {
            this.s = command;
        }
        final View view = this.u.getWindow().getDecorView();
        // Once t is set, redrawing the decor view is enough; invalidate is used on the main thread
        // and postInvalidate from other threads.
        if (t) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                view.invalidate();
            } else {
                view.postInvalidate();
            }
        } else {
            view.postOnAnimation(new d_2(1, this));
        }
    }

    @Override
    public final void run() {
        this.u.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}

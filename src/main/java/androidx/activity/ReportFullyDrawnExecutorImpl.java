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
public final class ReportFullyDrawnExecutorImpl implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ComponentActivity activity;
    public final long endWatchTimeMillis;
    public Runnable runnable;
    public boolean onDrawScheduled;

    public ReportFullyDrawnExecutorImpl(final androidx.fragment.app.FragmentActivity activity) {
        this.activity = activity;
        // Deadline for removing this draw listener, ten seconds after construction.
        this.endWatchTimeMillis = SystemClock.uptimeMillis() + 10_000;
        this.onDrawScheduled = false;
    }

    @Override
    public final void onDraw() {
        // The pending command is taken and the slot cleared under the lock, so a command stored by
        // execute meanwhile is kept for the next draw; the taken one runs once.
        final Runnable command;
        synchronized (this) {
            command = runnable;
            runnable = null;
        }
        if (command != null) {
            command.run();
            final FullyDrawnReporter state = activity.fullyDrawnReporter;
            final boolean fullyDrawnReported;
            synchronized (state.lock) {
                fullyDrawnReported = state.reportedFullyDrawn;
            }
            if (fullyDrawnReported) {
                onDrawScheduled = false;
                // Removal is posted because a draw listener cannot be removed from inside onDraw.
                activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > endWatchTimeMillis) {
            onDrawScheduled = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void execute(Runnable command) {
        // Only one command is held; a second execute before the next draw replaces the first.
        synchronized (this) {
            this.runnable = command;
        }
        final View view = this.activity.getWindow().getDecorView();
        // Once t is set, redrawing the decor view is enough; invalidate is used on the main thread
        // and postInvalidate from other threads.
        if (onDrawScheduled) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                view.invalidate();
            } else {
                view.postInvalidate();
            }
        } else {
            view.postOnAnimation(new PendingCommandRunner(1, this));
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}

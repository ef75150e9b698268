package androidx.appcompat.widget;

import android.app.ProgressDialog;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.editor.listeners.SaveImageClickListener;
import androidx.work.impl.utils.futures.AbstractFuture;

/**
 * Kind 10: ConstraintTrackingWorker's delegate has finished (s = its result): the worker retries
 * when its constraints went unmet meanwhile, else completes with the delegate's value or error.
 * Kind 11: the delayed save of SaveImageClickListener (t): the progress dialog (s) is dismissed
 * and the editor saves the clicked view's canvas.
 */
public final class CompletionTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public CompletionTask(Object t, int kind, Object s) {
        this.target = t;
        this.kind = kind;
        this.payload = s;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                AbstractFuture delegate = (AbstractFuture) payload;
                synchronized (worker.mLock) {
                    if (worker.mAreConstraintsUnmet) {
                        worker.mFuture.set(new ListenableWorker.Result.Retry());
                    } else {
                        worker.mFuture.complete(delegate.value, delegate.error);
                    }
                }
                return;
            default:
                SaveImageClickListener listener = (SaveImageClickListener) target;
                ((ProgressDialog) payload).dismiss();
                listener.editor.saveImage(listener.editor.clickedView);
        }
    }
}

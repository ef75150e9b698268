package androidx.appcompat.widget;

import android.app.ProgressDialog;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.editor.listeners.SaveImageClickListener;
import concurrent.ListenableResult;
import work.RetryResult;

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
                ListenableResult delegate = (ListenableResult) payload;
                synchronized (worker.x) {
                    if (worker.y) {
                        worker.z.set(new RetryResult());
                    } else {
                        worker.z.complete(delegate.value, delegate.error);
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

package androidx.appcompat.widget;

import android.app.ProgressDialog;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import androidx.work.impl.utils.futures.AbstractFuture;

import app.editor.listeners.SaveImageClickListener;

/**
 * Kind 10: ConstraintTrackingWorker's delegate has finished (payload = its result): the worker
 * retries when its constraints went unmet meanwhile, else completes with the delegate's value or
 * error. Kind 11: the delayed save of SaveImageClickListener (target): the progress dialog
 * (payload) is dismissed and the editor saves the clicked view's canvas.
 */
public final class CompletionTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public CompletionTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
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

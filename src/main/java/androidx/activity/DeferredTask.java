/*
 * Dispatches one Runnable over many small jobs. The constructor stores an integer kind and a
 * target object, and run switches on kind, casts the target to the type that branch expects and
 * does that job once. The jobs cover back-press handling, drawable and view refreshes, list
 * auto-scroll frames, pending LiveData delivery, Room invalidation checks, WorkManager worker
 * runs, image saving and screen changes, ad callbacks, and app-set ID expiry. Kind and target must
 * match, or the cast fails with ClassCastException when the task runs. The invalidation branch
 * relies on checkUpdatedTable, and the constraint-tracking branch relies on
 * setupAndRunConstraintTrackingWork, both reading the same target.
 */
package androidx.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.CompletionTask;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.StateRefreshView;
import app.editor.sticker.StickerTouchListener;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.dalladex.fightphotoeditor.ChooseOptions;
import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.MainActivity22;
import com.dalladex.fightphotoeditor.MyGalleryImages;
import com.dalladex.fightphotoeditor.MyImages;
import com.dalladex.fightphotoeditor.R;
import com.dalladex.fightphotoeditor.ShareImage;
import com.dalladex.fightphotoeditor.SplashActivity2;
import com.google.android.gms.internal.ads.InitializationListenerBinder;
import com.google.android.gms.internal.ads.RemoteAdCallback;

import app.editor.listeners.InterstitialAdLoader;
import app.editor.listeners.BaseApplication;
import app.editor.listeners.HighlightClickListener;
import app.editor.listeners.ProcessImageClickListener;
import app.editor.listeners.RotateClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import adsinternal.PendingAction;
import adsutil.AdLog;
import adsutil.BackgroundTask;
import adsutil.DeferredCall;
import androidx.core.widget.ListViewCompat;
import androidx.core.widget.AutoScrollHelper;
import androidx.core.widget.ListViewAutoScrollHelper;
import androidx.work.impl.utils.futures.AbstractFuture;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.customview.widget.ViewDragHelper;
import drawable.StateDrawable;
import androidx.room.InvalidationTracker;
import androidx.work.impl.model.WorkSpec;
import com.bumptech.glide.load.engine.ActiveResources;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.core.view.ViewCompat;
import androidx.work.Logger;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.internal.ads.AdLoadListener;
import com.google.android.gms.internal.ads.StubAdLoader;
import com.google.android.gms.internal.ads.StubAdLoaderTask;
import com.google.android.gms.internal.ads.StubInitializer;

import com.google.android.gms.appset.AppSetIdStore;

import editor.TintHelper;

/**
 * Runs one of several small tasks, selected by {@link #kind}, on the object held in
 * {@link #target}.
 */
public final class DeferredTask implements Runnable {
    /**
     * Selects the branch of run: values 0 to 28 each have their own case, and every other value,
     * including 29, falls to the default app-set ID branch.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its runtime type must match what that branch
     * expects, and only kind 24 checks it for null.
     */
    public final Object target;

    /**
     * Pairs a kind with its target without any check, so a mismatch only surfaces when run casts
     * the target.
     */
    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shortcut for the app-set ID expiry job, which the default branch of run handles.
     */
    public DeferredTask(AppSetIdStore store) {
        this.kind = 29;
        this.target = store;
    }

    @Override
    public final void run() {
        // Used only by the auto-scroll branch as a flag: it stays 1 when the scroller has finished
        // ramping down and is set to 0 otherwise.
        int i = 1;
        switch (this.kind) {
            case 0:
                // Calls the activity's super back-press and swallows exactly two failures: the
                // IllegalStateException raised after onSaveInstanceState and the
                // NullPointerException from a missing fragment host handler.
                try {
                    ComponentActivity.superOnBackPressed((ComponentActivity) this.target);
                    return;
                } catch (IllegalStateException e) {
                    // Matching is on the exact message text, so an exception of the same type with
                    // other wording is rethrown.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e2) {
                    if (!TextUtils.equals(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                    return;
                }
            case 1:
                // Turns the animation flag on before invalidating, so the redraw sees the
                // animating state.
                StateDrawable stateDrawable = (StateDrawable) this.target;
                stateDrawable.setAnimating(true);
                stateDrawable.invalidateSelf();
                return;
            case 2:
                StateRefreshView widget = (StateRefreshView) this.target;
                // The pending refresh is cleared first, marking it consumed before the drawable
                // state is recomputed.
                widget.pendingRefresh = null;
                widget.drawableStateChanged();
                return;
            case 3:
                // Shows the overflow menu only when both the menu view and its presenter exist;
                // otherwise the task does nothing.
                ActionMenuView actionMenuView = ((Toolbar) this.target).menuView;
                if (actionMenuView != null) {
                    androidx.appcompat.widget.ActionMenuPresenter presenter = actionMenuView.presenter;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }
                return;
            case 4:
                // One frame of list auto-scrolling: while the helper is animating, it scrolls the
                // list and reposts itself with postOnAnimation, so it repeats each frame until the
                // scroller finishes or shouldAnimate returns false.
                ListViewAutoScrollHelper helper = (ListViewAutoScrollHelper) this.target;
                if (helper.animating) {
                    // A requested reset restarts the scroller: the start time becomes now, a stop
                    // time of -1 means no stop is pending, and stopValue is set to 0.5.
                    if (helper.needsReset) {
                        helper.needsReset = false;
                        AutoScrollHelper.ClampedScroller resetScroller = helper.scroller;
                        resetScroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        resetScroller.stopTime = -1L;
                        resetScroller.deltaTime = resetScroller.startTime;
                        resetScroller.stopValue = 0.5f;
                    }
                    AutoScrollHelper.ClampedScroller scroller = helper.scroller;
                    // The scroller counts as finished only when a stop time was set and now is
                    // past stop time plus ramp-down duration; for example, stopTime 1000 and
                    // rampDownDuration 500 keep it running until 1500.
                    if (scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) {
                        i = 0;
                    }
                    // Animation ends without rescheduling when the scroller is finished or the
                    // helper no longer wants to animate.
                    if (i != 0 || !helper.shouldAnimate()) {
                        helper.animating = false;
                        return;
                    }
                    // The cancel flag is cleared before the synthetic ACTION_CANCEL is sent, so
                    // the view receives it once and later frames skip it.
                    if (helper.needsCancel) {
                        helper.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // ACTION_CANCEL sent to the target view
                        MotionEvent cancel = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        helper.target.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    // deltaTime is zero only if the scroller was never started, and that case
                    // throws below.
                    if (scroller.deltaTime != 0) {
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.getValueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - scroller.deltaTime;
                        // Saving now as the new reference time makes the next frame's elapsed time
                        // cover only that frame.
                        scroller.deltaTime = currentAnimationTimeMillis;
                        // The factor 4v - 4v² peaks at 1 when v is 0.5; for example, elapsed 16, v
                        // 0.5 and deltaY 0.25 give 16 × 1 × 0.25 = 4, cast to int before
                        // scrolling.
                        int delta = (int) (elapsed * ((value * 4.0f) + ((-4.0f * value) * value)) * scroller.deltaY);
                        ListViewCompat.scrollListBy(helper.listTarget, delta);
                        ViewCompat.postOnAnimation(helper.target, this);
                        return;
                    }
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                return;
            case 5:
                ((ViewDragHelper) this.target).setDragState(0);
                return;
            case 6:
                Object pendingValue = null;
                // Takes the pending value and resets the slot to NOT_SET while holding the data
                // lock, then calls setValue outside the lock so it never runs under it.
                synchronized (((LiveData) this.target).mDataLock) {
                    pendingValue = ((LiveData) this.target).mPendingData;
                    ((LiveData) this.target).mPendingData = LiveData.NOT_SET;
                }
                ((LiveData) this.target).setValue(pendingValue);
                return;
            case 7:
                // Room invalidation check run under the database's close read lock. It returns
                // early unless the tracker is initialized, a refresh is pending, and no
                // transaction is open on the writable database.
                InvalidationTracker tracker = (InvalidationTracker) this.target;
                Lock lock = tracker.database.closeLock.readLock();
                Set<Integer> set = null;
                try {
                    lock.lock();
                    if (!tracker.isInitialized()) {
                        return;
                    } else if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                        return;
                    } else if (((FrameworkSQLiteDatabase) tracker.database.openHelper.getWritableDatabase()).database.inTransaction()) {
                        return;
                    } else if (tracker.database.writeAheadLogging) {
                        FrameworkSQLiteDatabase wrapper = (FrameworkSQLiteDatabase) tracker.database.openHelper.getWritableDatabase();
                        wrapper.beginTransaction();
                        try {
                            set = this.checkUpdatedTable();
                            wrapper.setTransactionSuccessful();
                        } finally {
                            wrapper.endTransaction();
                        }
                    } else {
                        set = this.checkUpdatedTable();
                    }
                } catch (IllegalStateException | SQLiteException e3) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e3);
                } finally {
                    // The read lock is released on every path, including the early returns inside
                    // try.
                    lock.unlock();
                }
                // Observers are notified after the lock is released, and only when at least one
                // table id was found.
                if (set != null && !set.isEmpty()) {
                    synchronized (tracker.observers) {
                        Iterator it = tracker.observers.iterator();
                        while (it.hasNext()) {
                            // Each registered observer is told which of the tables were invalidated.
                            ((InvalidationTracker.ObserverWrapper) ((Map.Entry) it.next()).getValue()).notifyByTableInvalidStatus(set);
                        }
                    }
                }
                return;
            case 8:
                Worker syncWorker = (Worker) this.target;
                try {
                    // Any Throwable from doWork is stored in the worker's future, so the future is
                    // always completed.
                    ListenableWorker.Result doWork = syncWorker.doWork();
                    syncWorker.mFuture.set(doWork);
                } catch (Throwable throwable) {
                    syncWorker.mFuture.setException(throwable);
                }
                return;
            case 9:
                // Delegates to the helper below, which resolves the wrapped worker, checks its
                // constraints and starts it.
                setupAndRunConstraintTrackingWork();
                return;
            case 10:
                // Saves the cropped image as a PNG and opens the editor. The private directory is
                // emptied first, so only the new file remains, and then the bitmap is written at
                // quality 100.
                ProcessImageClickListener listener = (ProcessImageClickListener) this.target;

                Bitmap bitmapImage = listener.activity.cropImageView.getCroppedImage();
                FileOutputStream fos = null;

                Context context = listener.activity;

                ContextWrapper cw = new ContextWrapper(context.getApplicationContext());

                File directory = cw.getDir("Man Formal Photo Suit", Context.MODE_PRIVATE);
                System.out.println("#### dir " + directory);

                // Every existing file in the directory is deleted before the new image is written.
                if (directory.isDirectory()) {
                    String[] children = directory.list();
                    System.out.println("#### children " + children);
                    for (int index = 0; index < children.length; index++) {
                        new File(directory, children[index]).delete();
                    }
                }


                directory = cw.getDir("Man Formal Photo Suit", Context.MODE_PRIVATE);
                // Create imageDir
                File mypath = new File(directory, "temp_img.png");
                // Stays false if opening the stream or compressing fails; the exception is printed
                // and the editor is not opened.
                boolean saved = false;

                try {
                    fos = new FileOutputStream(mypath);
                    // Use the compress method on the BitMap object to write image to the OutputStream
                    saved = bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // The extra carries the directory's absolute path rather than the path of
                // temp_img.png.
                String finalPhotoPath = directory.getAbsolutePath();

                // The editor is opened only when the image was written.
                if (saved && !listener.activity.isAppInBackground(listener.activity)) {

                    // Reached only when the activity also reports, through isAppInBackground, that
                    // it is not in the background.
                    Intent intent = new Intent(listener.activity, EditingImage22.class);
                    intent.putExtra("image_Uri", finalPhotoPath);

                    listener.activity.startActivity(intent);
                    listener.activity.doneButton.setTextColor(listener.activity.getResources().getColor(R.color.white));
                    listener.activity.loadingView.setVisibility(View.INVISIBLE);

                    listener.activity.progressDialog.dismiss();
                }

                // The button colours, loading view and progress dialog are reset whatever the
                // outcome, so the screen is restored even when saving failed.
                listener.activity.doneButton.setTextColor(listener.activity.getResources().getColor(R.color.white));
                listener.activity.loadingView.setVisibility(View.INVISIBLE);
                listener.activity.freeSizeButton.setTextColor(listener.activity.getResources().getColor(R.color.selected_color));

                listener.activity.progressDialog.dismiss();


                return;
            case 11:
                // Both branches hide the fullscreen ad layout; the secondary interstitial is shown
                // only when the consent flag is false.
                if (BaseApplication.consent) {
                    ((ChooseOptions) this.target).fullscreenAdLayout.setVisibility(View.GONE);
                } else {
                    ((ChooseOptions) this.target).fullscreenAdLayout.setVisibility(View.GONE);
                    InterstitialAdLoader.secondaryAd.show(((ChooseOptions) this.target));
                }
                return;
            case 12:
                ((RotateClickListener) this.target).options.rotateButton.setTextColor(((RotateClickListener) this.target).options.getResources().getColor(R.color.
                        white));
                return;
            case 13:
                // Hides the five hint views of the editing screen reached through the touch
                // listener's target.
                StickerTouchListener hintHost = (StickerTouchListener) this.target;
                ((EditingImage22) hintHost.target).hintImage.setVisibility(View.INVISIBLE);
                ((EditingImage22) hintHost.target).hintText.setVisibility(View.INVISIBLE);
                ((EditingImage22) hintHost.target).hintArrow.setVisibility(View.INVISIBLE);
                ((EditingImage22) hintHost.target).hintBackground.setVisibility(View.INVISIBLE);
                ((EditingImage22) hintHost.target).hintOverlay.setVisibility(View.INVISIBLE);
                return;
            case 14:
                // Tints the add-text icon and its label with the black colour resource.
                TintHelper.tintIcon(((HighlightClickListener) this.target).editor, R.color.black, ((HighlightClickListener) this.target).editor.addNewTextBtn);
                TintHelper.tintLabel(((HighlightClickListener) this.target).editor, R.color.black, ((HighlightClickListener) this.target).editor.addNewTextLabel);
                return;
            case 15:
                ((MyGalleryImages) this.target).adLayout.setVisibility(View.GONE);
                // The ad layout is hidden before the primary interstitial is shown over this
                // screen; kind 16 does the same for the other image list.
                InterstitialAdLoader.primaryAd.show(((MyGalleryImages) this.target));
                return;
            case 16:
                ((MyImages) this.target).adLayout.setVisibility(View.GONE);
                InterstitialAdLoader.primaryAd.show(((MyImages) this.target));

                return;
            case 17:
                ((ShareImage) this.target).fullscreenAdLayout.setVisibility(View.GONE);
                InterstitialAdLoader.secondaryAd.show(((ShareImage) this.target));
                return;
            case 18:
                // Moves from the splash screen to the main screen, but only when the activity is
                // flagged as resumed and is judged to be in the foreground.
                SplashActivity2 activity2 = (SplashActivity2) this.target;

                boolean isBackground = true;

                if (activity2.resumed) {
                    try {
                        ActivityManager am = (ActivityManager) activity2.getSystemService(Context.ACTIVITY_SERVICE);
                        // Only the top running task is inspected; an empty list, a top activity
                        // from this package, or any exception all count as foreground.
                        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
                        if (taskInfo.isEmpty()) {
                            isBackground = false;
                        } else {
                            ComponentName topActivity = taskInfo.get(0).topActivity;
                            if (topActivity.getPackageName().equals(activity2.getPackageName())) {
                                isBackground = false;
                            }
                        }
                    } catch (Exception e) {
                        isBackground = false;
                    }

                    if (!isBackground) {
                        // resumed is cleared before the next screen starts, so a later run of this
                        // task does not launch it a second time.
                        activity2.resumed = false;
                        Intent intent = new Intent(activity2, MainActivity22.class);
                        activity2.startActivity(intent);
                        activity2.finish();
                    }
                    System.out.println("^^^^^^@@@@@   onCreate after calling handler " + activity2.resumed);
                }
                return;
            case 19:
                com.bumptech.glide.RequestManager target = (com.bumptech.glide.RequestManager) this.target;
                // Registers the request manager as a listener on its own lifecycle.
                target.lifecycle.addListener(target);
                return;

            case 20:
                ActiveResources cleaner = (ActiveResources) this.target;
                // Each reference taken from the queue is passed to cleanUp until the thread is
                // interrupted, which ends it.
                while (true) {
                    try {
                        cleaner.cleanupActiveReference((ActiveResources.ResourceWeakReference) cleaner.resourceReferenceQueue.remove());
                    } catch (InterruptedException unused) {
                        // Restores the interrupt status so code above this loop can still see it
                        // after the thread leaves.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 21:
                // Reports a load failure with code 1 to the loader's listener, if there is one; a
                // RemoteException is logged and not propagated. Kind 22 does the same for a
                // loader's own listener.
                AdLoadListener failedListener = ((StubAdLoaderTask) this.target).loader.listener;
                if (failedListener != null) {
                    try {
                        failedListener.onAdFailedToLoad(1);
                    } catch (RemoteException e2) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e2);
                    }
                }
                return;
            case 22:
                AdLoadListener loadListener = ((StubAdLoader) this.target).listener;
                if (loadListener != null) {
                    try {
                        loadListener.onAdFailedToLoad(1);
                    } catch (RemoteException e2) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e2);
                    }
                }
                return;

            case 23:
                // Reports initialization as complete with an empty status list; with no listener,
                // nothing is sent.
                InitializationListenerBinder completeListener = ((StubInitializer) this.target).listener;
                if (completeListener != null) {
                    try {
                        completeListener.onInitializationComplete(Collections.emptyList());
                    } catch (RemoteException e2) {
                        AdLog.warn("Could not notify onComplete event.", e2);
                    }
                }
                return;

            case 24:
                // The target itself may be null here, and in that case nothing happens.
                RemoteAdCallback adCallback = (RemoteAdCallback) this.target;
                if (adCallback != null) {
                    try {
                        adCallback.notifyError(1);
                    } catch (RemoteException e2) {
                        AdLog.error("#007 Could not call remote method.", e2);
                    }
                }
                return;
            case 25:
                ((PendingAction) this.target).complete();
                return;
            case 26:
                // Runs the task's execute on whichever thread is running this Runnable.
                BackgroundTask task = (BackgroundTask) this.target;
                Thread.currentThread();
                task.execute();
                return;
            case 27:
                ((DeferredCall) this.target).invoke();
                return;
            case 28:
                // trySetException returns true only if the task was not already completed, so a
                // response that arrived first wins and the timeout is logged only when it ended
                // the call.
                if (((TaskCompletionSource) this.target).trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                }
                return;
            default: // 29
                // Clears the stored app-set ID once it has expired. Expiry is the last-used time
                // plus a fixed span, and -1 means no last-used time is stored, which never
                // expires.
                AppSetIdStore store = (AppSetIdStore) this.target;
                SharedPreferences sharedPreferences = store.context.getSharedPreferences("app_set_id_storage", 0);
                long expiryTime = -1;
                long lastUsedTime = sharedPreferences.getLong("app_set_id_last_used_time", -1);
                if (lastUsedTime != -1) {
                    // For example, a last-used time T gives an expiry of T + 33696000000, and any
                    // current time past that clears both keys.
                    expiryTime = lastUsedTime + 33696000000L;
                }

                if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                    Context context2 = store.context;
                    // Each key is removed with a synchronous commit; a failed commit is only
                    // logged and does not stop the second removal.
                    if (!context2.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID generated for App ".concat(String.valueOf(context2.getPackageName())));
                    }
                    if (!context2.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID last used time for App ".concat(String.valueOf(context2.getPackageName())));
                    }
                    return;
                }
                return;

        }
    }

    /**
     * Resolves the delegate worker named in the input data and settles the worker's future. It
     * fails when the name is empty, the factory returns null, or the work spec is absent, and it
     * retries when constraints are unmet. Otherwise it attaches a CompletionTask listener to the
     * delegate's startWork future on the background executor.
     */
    private void setupAndRunConstraintTrackingWork() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        // A value that is not a String counts as missing and leads to the final setFutureFailed()
        // call.
        Object value = worker.getInputData().values.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        String className = value instanceof String ? (String) value : null;
        if (TextUtils.isEmpty(className)) {
            Logger.get().error(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
        } else if ((worker.mDelegate = worker.getWorkerFactory().createWorker(worker.getApplicationContext(), className, worker.mWorkerParameters)) == null) {
            Logger.get().debug(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
        } else {
            WorkSpec workSpec = WorkManagerImpl.getInstance(worker.getApplicationContext()).workDatabase.workSpecDao().getWorkSpec(worker.getId().toString());
            // A work spec missing from the database ends the run through setFutureFailed() without
            // checking constraints.
            if (workSpec == null) {
                worker.setFutureFailed();
                return;
            }
            // The tracker is built for this one work spec and asked whether all its constraints
            // hold right now.
            WorkConstraintsTracker tracker = new WorkConstraintsTracker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
            tracker.replace(Collections.singletonList(workSpec));
            if (!tracker.areAllConstraintsMet(worker.getId().toString())) {
                Logger.get().debug(ConstraintTrackingWorker.TAG, String.format("Constraints not met for delegate %s. Requesting retry.", className));
                ListenableWorker.Result.Retry retryResult = new ListenableWorker.Result.Retry();
                // Unmet constraints complete the future with a retry result instead of starting
                // the delegate.
                worker.mFuture.set(retryResult);
                return;
            }
            Logger.get().debug(ConstraintTrackingWorker.TAG, String.format("Constraints met for delegate %s", className));
            try {
                AbstractFuture startWork = worker.mDelegate.startWork();
                // On this path the method returns without setting the future itself and leaves it
                // to the listener.
                startWork.addListener(new CompletionTask(worker, 10, startWork), worker.getBackgroundExecutor());
                return;
            } catch (Throwable throwable) {
                Logger logger = Logger.get();
                String tag = ConstraintTrackingWorker.TAG;
                logger.debug(tag, String.format("Delegated worker %s threw exception in startWork.", className), throwable);
                // Under the worker's lock, unmet constraints turn the failure into a retry;
                // otherwise the run ends through setFutureFailed().
                synchronized (worker.mLock) {
                    if (worker.mAreConstraintsUnmet) {
                        Logger.get().debug(tag, "Constraints were unmet, Retrying.");
                        ListenableWorker.Result.Retry unmetRetry = new ListenableWorker.Result.Retry();
                        worker.mFuture.set(unmetRetry);
                    } else {
                        worker.setFutureFailed();
                    }
                }
                return;
            }
        }
        // Reached from both paths that log no worker to delegate to.
        worker.setFutureFailed();
    }

    /**
     * Reads the id in column 0 of every invalidated row of the modification log, then runs the
     * tracker's cleanup statement only if any were found, so an empty result leaves the log
     * untouched. The invalidation branch calls it under the close lock, and inside a transaction
     * when write-ahead logging is on.
     */
    public final HashSet<Integer> checkUpdatedTable() {
        HashSet<Integer> hashSet = new HashSet<>();
        Cursor cursor = ((InvalidationTracker) target).database.query(new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                hashSet.add(Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            // The cursor is closed even when reading fails, and always before any cleanup
            // statement runs.
            cursor.close();
        }
        if (!hashSet.isEmpty()) {
            ((InvalidationTracker) target).cleanupStatement.execute();
        }
        return hashSet;
    }
}

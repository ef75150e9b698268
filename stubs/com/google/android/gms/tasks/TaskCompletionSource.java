// Stand-in for Play services TaskCompletionSource: completes once; only failing it is used here.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {
    public boolean complete;

    /** False when the task already completed. */
    public synchronized boolean trySetException(Exception e) {
        if (complete) {
            return false;
        }
        complete = true;
        return true;
    }
}

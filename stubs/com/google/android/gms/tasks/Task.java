// Stand-in for the Play-services Task.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task {
    /** Complete without an exception. */
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    /** continueWithTask: runs the continuation on the executor once this task is complete. */
    public abstract TaskImpl continueWithTask(Executor executor, Continuation continuation);
}

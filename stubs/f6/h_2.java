// Stand-in for the Play-services Task.
package f6;

import java.util.concurrent.Executor;

public abstract class h_2 {
    /** Complete without an exception. */
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    /** continueWithTask: runs the continuation on the executor once this task is complete. */
    public abstract q_2 f(Executor executor, Continuation continuation);
}

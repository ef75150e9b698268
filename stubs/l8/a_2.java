// Stand-in for the Play-services Tasks utility.
package l8;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import f6.q_2;

public final class a_2 {
    /** call: runs the callable on the executor; its result or exception completes the task. */
    public static q_2 g(Callable<?> callable, Executor executor) {
        q_2 task = new q_2();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /** forResult */
    public static q_2 l(Object result) {
        q_2 task = new q_2();
        task.setResult(result);
        return task;
    }
}

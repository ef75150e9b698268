// Stand-in for an AndroidX ComponentActivity lambda: runs the command pending in a
// ReportFullyDrawnExecutorImpl once.
package androidx.activity;

public final class PendingCommandRunner implements Runnable {
    public final int kind;
    public final Object target;

    public PendingCommandRunner(int kind, Object payload) {
        this.kind = kind;
        this.target = payload;
    }

    @Override
    public final void run() {
        ReportFullyDrawnExecutorImpl executor = (ReportFullyDrawnExecutorImpl) target;
        final Runnable command;
        synchronized (executor) {
            command = executor.runnable;
            executor.runnable = null;
        }
        if (command != null) {
            command.run();
        }
    }
}

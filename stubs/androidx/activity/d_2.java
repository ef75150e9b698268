// Stand-in for an AndroidX ComponentActivity lambda: runs the command pending in an n_2 executor once.
package androidx.activity;

public final class d_2 implements Runnable {
    public final int r;
    public final Object s;

    public d_2(int kind, Object payload) {
        this.r = kind;
        this.s = payload;
    }

    @Override
    public final void run() {
        n_2 executor = (n_2) s;
        final Runnable command;
        synchronized (executor) {
            command = executor.s;
            executor.s = null;
        }
        if (command != null) {
            command.run();
        }
    }
}

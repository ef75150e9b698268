package app.editor.listeners;

/**
 * Callback that ignores its event. The constructor argument is accepted but never stored.
 */
public final class NoOpCallback implements t4.c_2 {
    public NoOpCallback(int i) {}

    @Override
    public void a() {
        // do nothing
    }
}

package dialogs;

/**
 * Told when a dialog watched by a CancelListener of a kind other than 0 is cancelled.
 */
public interface ActionCallback {
    void onCancelled();
}

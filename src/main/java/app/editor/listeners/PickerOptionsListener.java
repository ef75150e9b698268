/*
 * Declares no members and discards its variant argument; it only supplies a PickerListener
 * instance.
 */
package app.editor.listeners;

import colorwheel.PickerListener;

public final class PickerOptionsListener implements PickerListener {
    public PickerOptionsListener(int variant) {
    }
}

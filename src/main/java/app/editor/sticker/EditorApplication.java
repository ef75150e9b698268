/*
 * Abstract Application subclass holding one static editor reference that sticker listeners read.
 */
package app.editor.sticker;

import android.app.Application;

import com.dalladex.fightphotoeditor.EditingImage22;

public abstract class EditorApplication extends Application {
    public static EditingImage22 editingImage;
}

package app.editor.listeners;

/**
 * A sticker that can be selected: in edit mode it shows its border and handles.
 */
public interface EditableView {
    void setInEdit(boolean inEdit);
}

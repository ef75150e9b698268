package app.editor.listeners;

/**
 * Operation listener of an image sticker. The sticker reaches the editor and itself through the
 * StickerCallback that implements it (kind 16).
 */
public interface OperationListener {
}

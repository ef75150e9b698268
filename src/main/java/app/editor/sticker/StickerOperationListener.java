package app.editor.sticker;

/**
 * Operation listener of a text sticker, implemented by StickerCallback (kind 15).
 */
public interface StickerOperationListener {
}

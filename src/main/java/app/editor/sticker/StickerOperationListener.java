package app.editor.sticker;

/**
 * Operation listener of a text sticker, implemented by l3_2 (kind 15).
 */
public interface StickerOperationListener {
}

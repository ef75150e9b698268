package app.editor.sticker;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

/**
 * Touch handling. Kind 1: a text sticker (target) is dragged by its body, rotated by its rotate
 * handle and scaled by its scale handle, each around the sticker's centre. Kind 2: a touch on the
 * editor's photo (target = EditingImage22) hides the selected stickers' handles and posts
 * DeferredTask case 13.
 */
@SuppressLint("ClickableViewAccessibility")
public final class StickerTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public StickerTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (kind == 2) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                hideHandles();
                v.post(new androidx.activity.DeferredTask(13, this));
            }
            return true;
        }
        StickerView sticker = (StickerView) target;
        float x = event.getRawX(), y = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch selects the sticker: only it shows its handles.
                hideHandles();
                EditingImage22.currentSticker = sticker;
                sticker.setControlItemsHidden(false);
                sticker.bringToFront();
                // The centre in screen coordinates, which rotation and scale keep in place.
                int[] parent = new int[2];
                ((View) sticker.getParent()).getLocationOnScreen(parent);
                StickerView.pivotX = parent[0] + sticker.getX() + sticker.getWidth() / 2f;
                StickerView.pivotY = parent[1] + sticker.getY() + sticker.getHeight() / 2f;
                sticker.downX = x;
                sticker.downY = y;
                sticker.lastX = x;
                sticker.lastY = y;
                sticker.scaleFactor = sticker.getScaleX();
                sticker.rotation = sticker.getRotation();
                sticker.rotationAngle = angle(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (v == sticker.rotateIcon) {
                    sticker.setRotation((float) (sticker.rotation + angle(x, y) - sticker.rotationAngle));
                } else if (v == sticker.scaleIcon) {
                    // The scale follows the finger's distance from the centre against the distance
                    // at the touch down; it stays at 0.3 or more so the sticker can still be
                    // touched.
                    double start = Math.hypot(sticker.downX - StickerView.pivotX, sticker.downY - StickerView.pivotY);
                    double now = Math.hypot(x - StickerView.pivotX, y - StickerView.pivotY);
                    float scale = (float) Math.max(0.3, sticker.scaleFactor * now / Math.max(start, 1));
                    sticker.setScaleX(scale);
                    sticker.setScaleY(scale);
                } else {
                    sticker.setX(sticker.getX() + x - sticker.lastX);
                    sticker.setY(sticker.getY() + y - sticker.lastY);
                    sticker.lastX = x;
                    sticker.lastY = y;
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Angle in degrees of the point around the shared pivot.
     */
    private static double angle(float x, float y) {
        return Math.toDegrees(Math.atan2(y - StickerView.pivotY, x - StickerView.pivotX));
    }

    /**
     * Hides the handles of the selected text sticker and takes the selected image sticker out of
     * edit mode.
     */
    private static void hideHandles() {
        if (EditingImage22.currentSticker != null) {
            EditingImage22.currentSticker.setControlItemsHidden(true);
        }
        if (EditingImage22.currentStickerView != null) {
            EditingImage22.currentStickerView.setInEdit(false);
        }
    }
}

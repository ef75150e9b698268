/*
 * Plain View used for a sticker's frame layers. Its onDraw strokes a 2-pixel rectangle with a
 * transparent paint, so what shows is the background and alpha that StickerView gives it.
 */
package app.editor.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public final class StickerBorderView extends View {
    public final int padding = 70;

    public StickerBorderView(Context context) {
        super(context);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The cast needs FrameLayout.LayoutParams, which StickerView supplies when it adds both
        // border views; any other params would throw ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        int actualHeight = canvas.getHeight() - padding;
        int actualWidth = canvas.getWidth() - padding;
        Rect rect = new Rect(padding, padding, actualWidth, actualHeight);
        // Each edge is the view's position in its parent less that side's margin, e.g. getLeft()
        // 100 with leftMargin 30 gives 70.
        rect.left = getLeft() - params.leftMargin;
        rect.top = getTop() - params.topMargin;
        rect.right = getRight() - params.rightMargin;
        rect.bottom = getBottom() - params.bottomMargin;
        Paint paint = new Paint();
        paint.setStrokeWidth(2);
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(rect, paint);
    }
}

// Stand-in for Android-Image-Cropper's CropOverlayView: the crop window, kept in image pixels
// and drawn as a rectangle with the outside shaded. It covers the whole image by default; with a
// fixed X:Y ratio it is the largest centred window of that ratio (moved by dragging); a free
// window starts as the whole image and is resized by dragging its edges.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the crop window in image pixels and maps it to the view with the same fit-and-centre scale
 * the image uses; for example, a 400×200 image with a fixed 1:1 ratio gets a window from 100 to
 * 300 across and 0 to 200 down. Unlike the library, the window starts as the full image rather
 * than inset by a padding ratio, a fixed-ratio window can only be moved and not resized, and no
 * guidelines or corner handles are drawn.
 */
public class CropOverlayView extends View {
    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8;

    private final RectF window = new RectF();
    private final Paint border = new Paint();
    private final Paint shade = new Paint();
    private int imageWidth;
    private int imageHeight;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixedAspectRatio;
    private int dragEdges;
    private float lastX;
    private float lastY;

    public CropOverlayView(Context context) {
        super(context);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        border.setColor(Color.WHITE);
        shade.setColor(0x99000000);
    }

    public void setAspectRatioX(int aspectRatioX) {
        this.aspectRatioX = aspectRatioX;
        if (fixedAspectRatio) {
            resetWindow();
        }
    }

    public void setAspectRatioY(int aspectRatioY) {
        this.aspectRatioY = aspectRatioY;
        if (fixedAspectRatio) {
            resetWindow();
        }
    }

    void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetWindow();
    }

    void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
        resetWindow();
    }

    Rect getCropRect() {
        Rect rect = new Rect();
        window.round(rect);
        rect.intersect(0, 0, imageWidth, imageHeight);
        return rect;
    }

    private void resetWindow() {
        float width = imageWidth;
        float height = imageHeight;
        if (fixedAspectRatio) {
            height = width * aspectRatioY / aspectRatioX;
            if (height > imageHeight) {
                height = imageHeight;
                width = height * aspectRatioX / aspectRatioY;
            }
        }
        window.set((imageWidth - width) / 2, (imageHeight - height) / 2, (imageWidth + width) / 2, (imageHeight + height) / 2);
        invalidate();
    }

    // image-to-view scale; the image is fitted and centred in the view, as FIT_CENTER shows it
    private float scale() {
        return Math.min(getWidth() / (float) imageWidth, getHeight() / (float) imageHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (imageWidth == 0) {
            return;
        }
        float scale = scale();
        float left = (getWidth() - imageWidth * scale) / 2;
        float top = (getHeight() - imageHeight * scale) / 2;
        RectF shown = new RectF(left + window.left * scale, top + window.top * scale,
                left + window.right * scale, top + window.bottom * scale);
        canvas.save();
        canvas.clipOutRect(shown);
        canvas.drawRect(left, top, left + imageWidth * scale, top + imageHeight * scale, shade);
        canvas.restore();
        canvas.drawRect(shown, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (imageWidth == 0) {
            return false;
        }
        float scale = scale();
        float x = (event.getX() - (getWidth() - imageWidth * scale) / 2) / scale;
        float y = (event.getY() - (getHeight() - imageHeight * scale) / 2) / scale;
        // touch reach and smallest window side, in image pixels
        float slop = 24 * getResources().getDisplayMetrics().density / scale;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragEdges = 0;
            if (!fixedAspectRatio && y > window.top - slop && y < window.bottom + slop && x > window.left - slop && x < window.right + slop) {
                dragEdges |= Math.abs(x - window.left) < slop ? LEFT : Math.abs(x - window.right) < slop ? RIGHT : 0;
                dragEdges |= Math.abs(y - window.top) < slop ? TOP : Math.abs(y - window.bottom) < slop ? BOTTOM : 0;
            }
            if (dragEdges == 0 && !window.contains(x, y)) {
                return false;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (dragEdges == 0) {
                window.offset(Math.max(-window.left, Math.min(x - lastX, imageWidth - window.right)),
                        Math.max(-window.top, Math.min(y - lastY, imageHeight - window.bottom)));
            }
            if ((dragEdges & LEFT) != 0) window.left = Math.max(0, Math.min(x, window.right - slop));
            if ((dragEdges & RIGHT) != 0) window.right = Math.min(imageWidth, Math.max(x, window.left + slop));
            if ((dragEdges & TOP) != 0) window.top = Math.max(0, Math.min(y, window.bottom - slop));
            if ((dragEdges & BOTTOM) != 0) window.bottom = Math.min(imageHeight, Math.max(y, window.top + slop));
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}

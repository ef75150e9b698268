package app.editor.sticker;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.widget.TextView;

/**
 * Text of a StickerView. Each pass redraws the glyphs with the paint changed: the outer shadow and
 * the stroke behind the text, the text in its colour or with the foreground texture clipped to the
 * glyphs, then the inner shadow inside them.
 */
public final class StickerTextView extends TextView {
    public int oClr = Color.BLACK, iClr = Color.BLACK, strokeColor = Color.WHITE, strokeWidth = 0;
    public float oRadius = 0, oDx = 0, oDy = 0, iRadius = 0, iDx = 0, iDy = 0;
    public Drawable foregroundDraw;

    public StickerTextView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        boolean shadow = oRadius > 0 || oDx != 0 || oDy != 0;
        // An offset shadow needs a radius above 0, which is what turns the shadow layer on.
        if (shadow) {
            paint.setShadowLayer(Math.max(oRadius, 1f), oDx, oDy, oClr);
        }
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            paint.setColorFilter(new PorterDuffColorFilter(strokeColor, PorterDuff.Mode.SRC_IN));
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            paint.setColorFilter(null);
        } else if (shadow && foregroundDraw != null) {
            // the shadow is drawn under the texture, which would otherwise cover it
            super.onDraw(canvas);
        }
        // The first pass carries the outer shadow, so the text pass goes without it.
        if (strokeWidth > 0 || foregroundDraw != null) {
            paint.clearShadowLayer();
        }
        if (foregroundDraw == null) {
            super.onDraw(canvas);
        } else {
            // The glyphs are drawn on a layer and the texture is laid over them with SRC_IN, so
            // it shows only inside the glyphs.
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            super.onDraw(canvas);
            Paint srcIn = new Paint();
            srcIn.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.saveLayer(0, 0, getWidth(), getHeight(), srcIn);
            foregroundDraw.setBounds(0, 0, getWidth(), getHeight());
            foregroundDraw.draw(canvas);
            canvas.restoreToCount(layer);
        }
        paint.clearShadowLayer();
        if (iRadius > 0 || iDx != 0 || iDy != 0) {
            // Inner shadow: the glyphs in its colour, less a blurred copy moved by dx, dy, leaves
            // the shadow along the inner edges.
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            paint.setColorFilter(new PorterDuffColorFilter(iClr, PorterDuff.Mode.SRC_IN));
            super.onDraw(canvas);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            if (iRadius > 0) {
                paint.setMaskFilter(new BlurMaskFilter(iRadius, BlurMaskFilter.Blur.NORMAL));
            }
            canvas.translate(iDx, iDy);
            super.onDraw(canvas);
            paint.setMaskFilter(null);
            paint.setXfermode(null);
            paint.setColorFilter(null);
            canvas.restoreToCount(layer);
        }
    }

    public void setOClr(int color) {
        this.oClr = color;
        invalidate();
    }

    public void setORadius(float radius) {
        this.oRadius = radius;
        invalidate();
    }

    public void setODx(float dx) {
        this.oDx = dx;
        invalidate();
    }

    public void setODy(float dy) {
        this.oDy = dy;
        invalidate();
    }

    public void setIClr(int color) {
        this.iClr = color;
        invalidate();
    }

    public void setIRadius(float radius) {
        this.iRadius = radius;
        invalidate();
    }

    public void setIDx(float dx) {
        this.iDx = dx;
        invalidate();
    }

    public void setIDy(float dy) {
        this.iDy = dy;
        invalidate();
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        invalidate();
    }

    public void setStrokeWidth(int width) {
        this.strokeWidth = width;
        invalidate();
    }

    /**
     * A null drawable returns the text to its plain colour.
     */
    public void setForegroundDraw(Drawable drawable) {
        this.foregroundDraw = drawable;
        invalidate();
    }

    public void setFont(Typeface typeface) {
        setTypeface(typeface);
    }
}

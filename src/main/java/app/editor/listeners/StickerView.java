/*
 * Draws one bitmap sticker through a Matrix and lets the user drag it, pinch-scale it, rotate and
 * scale it from a corner handle, mirror it, remove it or select it by touch. setBitmap must run
 * before the view draws or is touched: it stores the bitmap, derives minScale and maxScale from
 * the screen width, loads the handle images and places the sticker near the top middle of the
 * screen. onDraw maps the bitmap's corners through the matrix and rebuilds the handle hit
 * rectangles around them, so onTouchEvent tests handles against their positions from the last
 * draw. onTouchEvent picks a gesture on ACTION_DOWN or ACTION_POINTER_DOWN, updates the matrix on
 * ACTION_MOVE, and for every consumed event makes this sticker the editor's current one through
 * the StickerCallback it holds as its OperationListener.
 */
package app.editor.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

import java.util.ArrayList;

import androidx.appcompat.widget.AppCompatImageView;

public final class StickerView extends AppCompatImageView implements EditableView {
    /**
     * Pivot for scaling and rotation; updateCenter sets it to the midpoint between the first
     * finger and the sticker's mapped top-left corner.
     */
    public final PointF centerPoint = new PointF();
    /**
     * Gesture state: last finger position for dragging, last finger distance from centerPoint and
     * last angle for the corner handle, the starting two-finger span, and the factor applied on
     * the current pinch move.
     */
    public float lastTouchX, lastTouchY, lastRadius, lastAngle, lastSpan, scaleFactor;
    /**
     * Default bounds; setBitmap replaces both with bounds worked out from the bitmap's longer
     * side.
     */
    public float maxScale = 1.2f;
    public float minScale = 0.5f;
    public int screenWidth, screenHeight;
    /**
     * Unscaled bitmap width, set in setBitmap; pinch limits divide the sticker's on-screen width
     * by it.
     */
    public float baseWidth = 0.0f;

    /**
     * Only inEdit starts true, so a new sticker draws its border and handles; no gesture is active
     * at first.
     */
    public boolean dragging, scaling, rotating, inEdit = true;

    public Bitmap bitmap,originalBitmap, cancelBitmap, zoomBitmap, flipBitmap, rotateBitmap;
    public final Matrix matrix = new Matrix();
    public Paint borderPaint;

    /**
     * Rebuilt by each onDraw around the mapped corners: cancel at the top-right, zoom at the
     * bottom-right, flip at the bottom-left, and bodyRect as a zero-size point at the top-left.
     */
    public Rect cancelRect = new Rect();
    public Rect zoomRect = new Rect();
    public Rect flipRect = new Rect();
    public Rect rotateRect=new Rect();
    public Rect bodyRect=new Rect();
    /**
     * True while the flip handle shows flip_sticker; each flip toggles it and swaps the handle
     * image to match.
     */
    public boolean flipped=true;

    /**
     * Handle sizes on screen, each 20% of its handle image, set in setBitmap.
     */
    public int cancelWidth, cancelHeight, zoomWidth, zoomHeight, rotateWidth,rotateHeight;

    public OperationListener operationListener;
    /**
     * Half of the unscaled bitmap's diagonal, the reference distance for the corner handle's scale
     * limits.
     */
    public double halfDiagonal;

    public StickerView(Context context) {
        super(context);
        borderPaint = new Paint();
        borderPaint.setColor(Color.GRAY);
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);

        // Screen size in pixels drives both the initial placement and the scale bounds computed
        // later in setBitmap.
        DisplayMetrics fullscreen = getResources().getDisplayMetrics();
        screenWidth = fullscreen.widthPixels;
        screenHeight = fullscreen.heightPixels;
    }

    /**
     * Returns a new bitmap mirrored left to right by a -1 horizontal scale, sampled with
     * filtering; the source bitmap itself is not altered.
     */
    public static Bitmap mirrorBitmap(Bitmap src) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, 1.0f);
        Bitmap dst = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return dst;
    }
    /**
     * Tests only the first pointer, with all four edges inclusive.
     */
    public static boolean touchesRect(MotionEvent event, Rect r) {
        return event.getX(0) >= r.left && event.getX(0) <= r.right && event.getY(0) >= r.top && event.getY(0) <= r.bottom;
    }

    /**
     * Distance between the first two fingers, or 0 unless exactly two are down, so with three
     * fingers a pinch move applies a factor of 1.
     */
    public static float pointerDistance(MotionEvent event) {
        if (event.getPointerCount() == 2) {
            float dx = event.getX(0) - event.getX(1);
            float dy = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(dx * dx + dy * dy);
        }
        return 0;
    }

    /**
     * Radius of the first finger around centerPoint, used by the corner handle to measure growth
     * or shrinkage.
     */
    public float distanceFromCenter(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - centerPoint.x, event.getY(0) - centerPoint.y);
    }

    // The touch point lies inside the sticker when the four triangles it forms with the corners add up to the sticker's area.
    public boolean touchesBody(MotionEvent event) {

        // Corners are mapped by hand from the matrix values: x' = scaleX*x + skewX*y + transX and
        // y' = skewY*x + scaleY*y + transY, for the bitmap points (0,0), (w,0), (0,h) and (w,h).
        float[] values = new float[9];
        matrix.getValues(values);

        float dx = values[Matrix.MTRANS_X];
        float dy = values[Matrix.MTRANS_Y];

        float scalex = values[Matrix.MSCALE_X];
        float skewy = values[Matrix.MSKEW_Y];

        float x1 = dx+0+scalex*0+values[Matrix.MSKEW_X]*0;
        float y1 = dy+0+skewy*0+values[Matrix.MSCALE_Y]*0;
        float x2 = dx+scalex * bitmap.getWidth()+values[Matrix.MSKEW_X]*0;
        float y2 = dy+skewy * bitmap.getWidth()+values[Matrix.MSCALE_Y]*0;
        float x3 = dx+scalex*0+values[Matrix.MSKEW_X]*bitmap.getHeight();
        float y3 = dy+skewy*0+values[Matrix.MSCALE_Y]*bitmap.getHeight();
        float x4 = dx+scalex * bitmap.getWidth()+values[Matrix.MSKEW_X]*bitmap.getHeight();
        float y4 = dy+skewy * bitmap.getWidth()+values[Matrix.MSCALE_Y]*bitmap.getHeight();


        float xco[] = new float[4];
        float yco[] = new float[4];

        // Stored in the order top-left, top-right, bottom-right, bottom-left, so neighbouring
        // entries form the four edges.
        xco[0] = x1;
        yco[0] = y1;
        xco[1] = x2;
        yco[1] = y2;
        xco[2] = x4;
        yco[2] = y4;
        xco[3] = x3;
        yco[3] = y3;
        float a = event.getX(0);
        float b = event.getY(0);

        //AB

        double sideA = Math.hypot(xco[0] - xco[1], yco[0] - yco[1]);
        //BC

        double sideB = Math.hypot(xco[1] - xco[2], yco[1] - yco[2]);
        //CD

        double sideC = Math.hypot(xco[3] - xco[2], yco[3] - yco[2]);
        //DA

        double sideD = Math.hypot(xco[0] - xco[3], yco[0] - yco[3]);

        //a

        double AO = Math.hypot(a - xco[0], b - yco[0]);
        //b

        double BO = Math.hypot(a - xco[1], b - yco[1]);
        //c

        double CO = Math.hypot(a - xco[2], b - yco[2]);
        //d

        double DO = Math.hypot(a - xco[3], b - yco[3]);

        //Semi-perimeter of triangles coming from touch point O
        //OAB

        double s1 = (sideA + AO + BO) / 2;
        //OBC

        double s2 = (sideB + BO + CO) / 2;
        //OCD


        double s3 = (sideC + CO + DO) / 2;
        //ODA

        double s4 = (sideD + DO + AO) / 2;

        //Area of triangles coming from touch point O
        //OAB

        double areaOAB = Math.sqrt(s1 * (s1 - sideA) * (s1 - (AO)) * (s1 - (BO)));
        //OBC

        double areaOBC = Math.sqrt(s2 * (s2 - sideB) * (s2 - (BO)) * (s2 - (CO)));
        //OCD

        double areaOCD = Math.sqrt(s3 * (s3 - sideC) * (s3 - (CO)) * (s3 - (DO)));
        //ODA

        double areaODA = Math.sqrt(s4 * (s4 - sideD) * (s4 - (DO)) * (s4 - (AO)));


        // Two adjacent sides multiplied give the area because uniform scaling, rotation and
        // translation keep the mapped shape a rectangle.
        double Area = sideA * sideB;

        double AO1 = areaOAB + areaOBC + areaOCD + areaODA;

        // E.g. a 100x50 sticker touched at its centre: each of the four triangles has area 1250,
        // summing to exactly 5000; a point outside gives a larger sum. The 0.5 tolerance absorbs
        // floating-point rounding.
        boolean contain = Math.abs(Area - AO1) < 0.5;
        return contain;
    }

    /**
     * Hits the zoom handle's rectangle grown by 20 pixels on every side, so the bottom-right
     * handle starts rotation and scaling together.
     */
    public boolean isOnRotateHandle(MotionEvent event) {
        int left = zoomRect.left - 20, top = zoomRect.top - 20;
        int right = zoomRect.right + 20, bottom = zoomRect.bottom + 20;
        return event.getX(0) >= left && event.getX(0) <= right && event.getY(0) >= top && event.getY(0) <= bottom;
    }

    /**
     * E.g. a touch at (300,400) with the mapped top-left corner at (100,200) gives a centre of
     * (200,300). With the finger on the bottom-right handle this lands near the sticker's middle.
     */
    public void updateCenter(MotionEvent event) {
        float[] values = new float[9];
        matrix.getValues(values);

        float dx = values[Matrix.MTRANS_X];
        float dy = values[Matrix.MTRANS_Y];

        float scalex = values[Matrix.MSCALE_X];
        float skewy = values[Matrix.MSKEW_Y];

        float x1 = dx+0+scalex*0+values[Matrix.MSKEW_X]*0;
        float y1 = dy+0+skewy*0+values[Matrix.MSCALE_Y]*0;

        float x=event.getX(0)+x1;
        float y=event.getY(0)+y1;
        centerPoint.set((x)/ 2.0f, (y)/ 2.0f);
    }

    /**
     * Angle in degrees of the first finger as seen from the mapped top-left corner; atan2 keeps it
     * within -180 to 180.
     */
    public float angleOf(MotionEvent event) {
        float[] values = new float[9];
        matrix.getValues(values);

        float dx = values[Matrix.MTRANS_X];
        float dy = values[Matrix.MTRANS_Y];

        float scalex = values[Matrix.MSCALE_X];
        float skewy = values[Matrix.MSKEW_Y];

        float x1 = dx+0+scalex*0+values[Matrix.MSKEW_X]*0;
        float y1 = dy+0+skewy*0+values[Matrix.MSCALE_Y]*0;
        return (float) Math.toDegrees(Math.atan2((event.getY(0) - y1), (event.getX(0) - x1)));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until setBitmap supplies a bitmap, and the handle rectangles keep their
        // previous bounds meanwhile.
        if (bitmap != null) {

            float[] values = new float[9];
            matrix.getValues(values);

            float dx = values[Matrix.MTRANS_X];
            float dy = values[Matrix.MTRANS_Y];

            float scalex = values[Matrix.MSCALE_X];
            float skewy = values[Matrix.MSKEW_Y];

            float x1 = dx+0+scalex*0+values[Matrix.MSKEW_X]*0;
            float y1 = dy+0+skewy*0+values[Matrix.MSCALE_Y]*0;
            float x2 = dx+scalex * bitmap.getWidth()+values[Matrix.MSKEW_X]*0;
            float y2 = dy+skewy * bitmap.getWidth()+values[Matrix.MSCALE_Y]*0;
            float x3 = dx+scalex*0+values[Matrix.MSKEW_X]*bitmap.getHeight();
            float y3 = dy+skewy*0+values[Matrix.MSCALE_Y]*bitmap.getHeight();
            float x4 = dx+scalex * bitmap.getWidth()+values[Matrix.MSKEW_X]*bitmap.getHeight();
            float y4 = dy+skewy * bitmap.getWidth()+values[Matrix.MSCALE_Y]*bitmap.getHeight();
            canvas.save();
            // The sticker is drawn through the matrix, while the border and handles below use the
            // mapped corners directly, so handles stay the same size however the sticker is
            // scaled.
            canvas.drawBitmap(bitmap, matrix, null);

            // Each handle rectangle is centred on its corner; e.g. a 40-pixel cancel handle at x2
            // = 300 spans 280 to 320. The half-width is integer division before it is added.
            cancelRect.left = (int) (x2 -cancelWidth/2);
            cancelRect.right = (int) (x2 +cancelWidth/2);
            cancelRect.top = (int) (y2 -cancelHeight/2);
            cancelRect.bottom = (int) (y2 +cancelHeight/2);

            zoomRect.left = (int) (x4 -zoomWidth/2);
            zoomRect.right = (int) (x4 +zoomWidth/2);
            zoomRect.top = (int) (y4 -zoomHeight/2);
            zoomRect.bottom = (int) (y4 +zoomHeight/2);

            // The flip handle is sized with the rotate handle's dimensions.
            flipRect.left = (int)(x3 -rotateWidth/2);
            flipRect.right = (int)(x3 +rotateWidth/2);
            flipRect.top = (int)(y3 -rotateHeight/2);
            flipRect.bottom = (int)(y3 +rotateHeight/2);

            bodyRect.left=(int)(x1-0);
            bodyRect.right=(int)(x1+0);
            bodyRect.top=(int)(y1-0);
            bodyRect.bottom=(int)(y1+0);

            // Border lines join the mapped corners in order, so the outline turns and scales with
            // the sticker.
            if (inEdit) {
                canvas.drawLine(x1, y1, x2, y2, borderPaint);
                canvas.drawLine(x2, y2, x4, y4, borderPaint);
                canvas.drawLine(x3, y3, x4, y4, borderPaint);
                canvas.drawLine(x3, y3, x1, y1, borderPaint);
                canvas.drawBitmap(cancelBitmap, null, cancelRect, null);
                canvas.drawBitmap(zoomBitmap, null, zoomRect, null);
                canvas.drawBitmap(flipBitmap, null, flipRect, null);
                canvas.drawBitmap(rotateBitmap, null, rotateRect, null);
            }

            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stays true unless a down touch misses every handle and the body; returning false then
        // lets the touch reach views underneath.
        boolean handled = true;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Checks run in a fixed order: cancel, the padded zoom handle, flip, rotateRect,
                // then the body, and the first hit wins.
                if (touchesRect(event, cancelRect)) {
                    if (this.inEdit) {
                        if (operationListener != null) {
                            // The listener's owner must be an EditingImage22 and its view a
                            // StickerView; that view is dropped from the editor's sticker list and
                            // from the root layout.
                            StickerCallback listener = (StickerCallback) operationListener;
                            ((EditingImage22) listener.owner).stickers.remove((StickerView) listener.view);
                            EditingImage22.parentRootLayout.removeView((StickerView) listener.view);
                            // A removed sticker is not selected again below.
                            return true;
                        }
                    }
                } else if (isOnRotateHandle(event)) {
                    // updateCenter must run before distanceFromCenter, because the starting radius
                    // is measured from the new pivot.
                    rotating = true;
                    lastAngle = angleOf(event);
                    updateCenter(event);
                    lastRadius = distanceFromCenter(event);
                } else if (touchesRect(event, flipRect)) {

                    if (this.inEdit) {
                        PointF tmp = new PointF();
                        float[] values = new float[9];
                        matrix.getValues(values);
                        float scalex = values[Matrix.MSCALE_X];
                        float skewy = values[Matrix.MSKEW_Y];
                        float x1 = scalex*0+values[Matrix.MSKEW_X]*0+values[Matrix.MTRANS_X];
                        float y1 = skewy*0+values[Matrix.MSCALE_Y]*0+values[Matrix.MTRANS_Y];
                        float x2 = scalex*bitmap.getWidth()+values[Matrix.MSKEW_X]*bitmap.getHeight()+values[Matrix.MTRANS_X];
                        float y2 = skewy*bitmap.getWidth()+values[Matrix.MSCALE_Y]*bitmap.getHeight()+values[Matrix.MTRANS_Y];
                        tmp.set((x1 + x2)/2f, (y1 + y2)/2f);
                        // Mirroring replaces pixels rather than changing the matrix, so position,
                        // size, rotation and handles stay where they were while the image flips;
                        // originalBitmap is mirrored as well to stay in step.
                        bitmap=mirrorBitmap(bitmap);
                        originalBitmap=mirrorBitmap(originalBitmap);
                        if (flipped==true){
                            flipped = false;
                            flipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flip_sticker_2);
                        }else {
                            flipped = true;
                            flipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flip_sticker);
                        }
                        invalidate();
                    }
                } else if (touchesRect(event, rotateRect)) {
                    // Raises this view above its sibling views in the parent.
                    bringToFront();
                    if (this.operationListener != null) {
                        StickerCallback listener = (StickerCallback) operationListener;
                        EditingImage22 editor = (EditingImage22) listener.owner;
                        int index = editor.stickers.indexOf(this);
                        // move this sticker to the end of the editor's sticker list
                        if (index != editor.stickers.size() - 1) {
                            StickerView sticker = (StickerView) editor.stickers.remove(index);
                            ArrayList stickers = editor.stickers;
                            stickers.add(stickers.size(), sticker);
                        }
                    }
                } else {
                    if (!touchesBody(event)) {
                        // a touch on the anchor point is consumed without starting a drag
                        if (!touchesRect(event, bodyRect)) {
                            handled = false;
                        }
                    } else {
                        if (touchesBody(event)) {
                            // Moves apply the difference from this first-finger position.
                            dragging = true;
                            lastTouchX = event.getX(0);
                            lastTouchY = event.getY(0);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts pinch scaling only when the fingers are more than 20
                // pixels apart; any drag or rotation stops either way.
                float spanDistance = pointerDistance(event);
                if (spanDistance > 20) {
                    lastSpan = pointerDistance(event);
                    scaling = true;
                    // The pivot comes from the first finger, so it lies halfway between that
                    // finger and the top-left corner, not between the two fingers.
                    updateCenter(event);
                } else {
                    scaling = false;
                }
                dragging = false;
                rotating = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                if (scaling) {
                    float span = pointerDistance(event);
                    if (span == 0 || span < 20.0f) {
                        scaleFactor = 1;
                    } else {
                        // Only 9% of the span change is applied; e.g. lastSpan 200 and span 300
                        // give 1 + 0.5 * 0.09 = 1.045. lastSpan is set only on pointer down, so
                        // this factor repeats on every move while the fingers stay apart.
                        scaleFactor = 1 + ((span / lastSpan) - 1) * .09f;
                    }

                    //if the scale size is between the minimum and maximum values, scaling continues
                    float scale = (scaleFactor * Math.abs(flipRect.left - zoomRect.left)) / baseWidth;
                    // The ratio uses the horizontal gap between the bottom-left and bottom-right
                    // handles. E.g. baseWidth 400, gap 480, factor 1.045 gives 1.254, at or above
                    // maxScale 1.2, so the factor becomes 1; scaling back the other way is still
                    // allowed.
                    if (!((scale <= minScale && scaleFactor < 1) || (scale >= maxScale && scaleFactor > 1))) {
                        lastRadius = distanceFromCenter(event);
                    } else {
                        scaleFactor = 1;
                    }

                    // Scaling around centerPoint keeps that point fixed on screen.
                    matrix.postScale(scaleFactor, scaleFactor, centerPoint.x, centerPoint.y);
                    invalidate();
                } else if (rotating) {
                    // The angle change is doubled, so a 5 degree sweep turns the sticker 10
                    // degrees; a jump across the -180/180 seam, such as 179 to -179, doubles to
                    // -716 degrees, which equals the expected 4.
                    matrix.postRotate((angleOf(event) - lastAngle)*2, centerPoint.x, centerPoint.y);
                    lastAngle = angleOf(event);

                    // Ratio of new to last radius, e.g. 150 to 165 gives 1.1; the limits compare
                    // the radius to halfDiagonal, so a ratio of 1.0 means original size.
                    float tempScaleFactor = distanceFromCenter(event) / lastRadius;
                    if (((distanceFromCenter(event) / halfDiagonal) <= minScale && tempScaleFactor < 1) || ((distanceFromCenter(event) / halfDiagonal) >= maxScale && tempScaleFactor > 1)) {
                        tempScaleFactor = 1;
                        // At a limit the gesture ends once the finger has left the padded zoom
                        // handle, and later moves do nothing until the next down.
                        if (!isOnRotateHandle(event)) rotating = false;
                    } else {
                        lastRadius = distanceFromCenter(event);
                    }

                    matrix.postScale(tempScaleFactor, tempScaleFactor, centerPoint.x, centerPoint.y);
                    invalidate();
                } else if (dragging) {
                    float x = event.getX(0);
                    float y = event.getY(0);
                    // The finger position, not the sticker, is clamped to the parent layout with
                    // margins of 100 left, 50 top and 80 right and bottom, so near an edge the
                    // sticker stops following the finger.
                    if(x<=100) x=100;
                    if(y<=50) y=50;
                    if(x>=EditingImage22.parentRootLayout.getWidth()-80) x=EditingImage22.parentRootLayout.getWidth()-80;
                    if(y>=EditingImage22.parentRootLayout.getHeight()-80) y=EditingImage22.parentRootLayout.getHeight()-80;
                    float tX = x - lastTouchX;
                    float tY = y - lastTouchY;
                    matrix.postTranslate(tX, tY);
                    lastTouchX = x;
                    lastTouchY = y;

                    invalidate();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // Cancel falls through to up; both end every gesture.
                scaling = dragging = rotating = false;
            case MotionEvent.ACTION_UP:
                scaling = dragging = rotating = false;
                break;
        }
        // Any other consumed touch selects this sticker. Text sticker controls are hidden, the
        // previous current sticker leaves edit mode and this one enters it. currentStickerView
        // must be non-null here.
        if (handled && operationListener != null) {
            StickerCallback listener = (StickerCallback) operationListener;

            if(EditingImage22.currentSticker!=null)
                EditingImage22.currentSticker.setControlItemsHidden(true);
             EditingImage22.modifyTextLayout.setVisibility(View.INVISIBLE);

            EditingImage22 editor = (EditingImage22) listener.owner;
            editor.resetTextControls();
            // The old sticker leaves edit mode before the field is reassigned; when it is this
            // same view, the setInEdit(true) just after turns the controls back on.
            editor.currentStickerView.setInEdit(false);
            editor.currentStickerView = this;
            // Runs on every consumed event, moves and ups included, so the touched sticker stays
            // in front.
            bringToFront();
            editor.currentStickerView.setInEdit(true);
        }
        return handled;
    }

    public void setBitmap(Bitmap bitmap) {
        // Resetting first means a newly set bitmap always starts from the default placement below.
        matrix.reset();

        this.bitmap = bitmap;
        this.originalBitmap=bitmap;
        halfDiagonal = Math.hypot(bitmap.getWidth(),bitmap.getHeight())/ 2.0;
        // Both bounds use the longer side, each capped at 1: minScale shrinks it to an eighth of
        // the screen width and maxScale grows it to the full width. E.g. screen 1080, bitmap
        // 540x300: minScale = 135/540 = 0.25, maxScale = 1080/540 = 2.
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            if (bitmap.getWidth() < screenWidth/8)
                minScale = 1 * 1.f;
            else
                minScale = 1.f * (screenWidth/8) / bitmap.getWidth();
            if (bitmap.getWidth() <= screenWidth) {
                maxScale = 1.f * screenWidth / bitmap.getWidth();
            } else
                maxScale = 1;
        }else {
            if (bitmap.getHeight() < screenWidth/8)
                minScale = 1 * 1.f;
            else
                minScale = 1.f * (screenWidth/8) / bitmap.getHeight();

            if (bitmap.getHeight() <= screenWidth) {
                maxScale = 1.f * screenWidth / bitmap.getHeight();
            } else
                maxScale = 1;
        }

        rotateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rotate_sticker_n);

        cancelBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cancel_sticker_n);
        flipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flip_sticker);
        zoomBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.zoom_sticker_n);

        // Handles are drawn at 20% of their image size.
        cancelWidth = (int) (cancelBitmap.getWidth() * 0.2f);
        cancelHeight = (int) (cancelBitmap.getHeight() * 0.2f);
        zoomWidth = (int) (zoomBitmap.getWidth() * 0.2f);
        zoomHeight = (int) (zoomBitmap.getHeight() * 0.2f);
        flipBitmap.getWidth();
        flipBitmap.getHeight();
        rotateWidth = (int) (rotateBitmap.getWidth() * 0.2f);
        rotateHeight = (int) (rotateBitmap.getHeight() * 0.2f);

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        baseWidth = w;
        // A quarter of minScale plus maxScale, e.g. (0.25 + 2) / 4 = 0.5625. Scaling about the
        // bitmap's centre keeps that centre at (w/2, h/2), and the translate then moves it to half
        // the screen width and a quarter of the screen height.
        float scale = ((float) (minScale + maxScale) / 4);
        matrix.postScale(scale, scale,w/ 2, h / 2);
        matrix.postTranslate(screenWidth / 2 - w / 2,screenHeight/4  - h / 2);

        invalidate();
    }

    /**
     * Controls only drawing and the cancel and flip actions; the corner handle and dragging
     * respond either way.
     */
    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /**
     * onTouchEvent casts this to StickerCallback with an EditingImage22 owner; with null, removal,
     * reordering and selection do nothing.
     */
    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }
}

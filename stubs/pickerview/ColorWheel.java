// Stand-in for the colour-wheel picker library's wheel view: draws the wheel with its renderer,
// and a touch selects the colour under the finger (marked with a ring).
package pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import colorwheel.PickerListener;
import rendering.RendererFactory;
import support.WheelRenderer;

/**
 * Draws the renderer's wheel centred in a square view, rings the selected colour, and sets the
 * colour under the finger on every touch event; unlike the library, this stub never calls the
 * listeners in colorSelectedListeners.
 */
public class ColorWheel extends View {
    public ArrayList<PickerListener> colorSelectedListeners = new ArrayList<>();
    private WheelRenderer renderer = RendererFactory.create(1);
    private int density = 10;
    private int selectedColor = Color.WHITE;
    private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorWheel(Context context) {
        super(context);
        marker.setStyle(Paint.Style.STROKE);
        marker.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        marker.setColor(Color.BLACK);
    }

    public void setRenderer(WheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferred = (int) (280 * getResources().getDisplayMetrics().density);
        int size = Math.min(resolveSize(preferred, widthMeasureSpec), resolveSize(preferred, heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        renderer.draw(canvas, cx, cy, radius(), density);
        PointF position = renderer.positionOf(selectedColor, radius(), density);
        canvas.drawCircle(cx + position.x, cy + position.y, radius() / density / 2, marker);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        setSelectedColor(renderer.colorAt(event.getX() - getWidth() / 2f, event.getY() - getHeight() / 2f, radius(), density));
        return true;
    }
}

// Stand-in for the colour-wheel picker library's renderer: lays the wheel out as `density` rings
// of cells, hue by angle and saturation by ring (white in the centre, full colour at the rim),
// draws them and tells which colour lies under a point.
package support;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

public class WheelRenderer {
    private final int style;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelRenderer(int style) {
        this.style = style;
    }

    private static int cells(int ring) {
        return ring == 0 ? 1 : 6 * ring;
    }

    private static int cellColor(int ring, int cell, int density) {
        return Color.HSVToColor(new float[]{(cell + 0.5f) * 360f / cells(ring), ring / (float) Math.max(1, density - 1), 1f});
    }

    public void draw(Canvas canvas, float cx, float cy, float radius, int density) {
        float ringWidth = radius / density;
        for (int ring = 0; ring < density; ring++) {
            float middle = (ring + 0.5f) * ringWidth;
            int cells = cells(ring);
            for (int cell = 0; cell < cells; cell++) {
                paint.setColor(cellColor(ring, cell, density));
                if (style == 1) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(ringWidth);
                    canvas.drawArc(cx - middle, cy - middle, cx + middle, cy + middle, cell * 360f / cells, 360f / cells, false, paint);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    double angle = Math.toRadians((cell + 0.5) * 360 / cells);
                    float distance = ring == 0 ? 0 : middle;
                    canvas.drawCircle(cx + distance * (float) Math.cos(angle), cy + distance * (float) Math.sin(angle),
                            Math.min(ringWidth, (float) (Math.PI * middle / cells)) * 0.45f, paint);
                }
            }
        }
    }

    // dx, dy: the point's offset from the centre, angles clockwise from the right as on screen
    public int colorAt(float dx, float dy, float radius, int density) {
        int ring = Math.min(density - 1, (int) (Math.hypot(dx, dy) * density / radius));
        int cells = cells(ring);
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
        return cellColor(ring, (int) (angle * cells / 360) % cells, density);
    }

    public PointF positionOf(int color, float radius, int density) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        int ring = Math.round(hsv[1] * (density - 1));
        float distance = ring == 0 ? 0 : (ring + 0.5f) * radius / density;
        double angle = Math.toRadians(hsv[0]);
        return new PointF(distance * (float) Math.cos(angle), distance * (float) Math.sin(angle));
    }
}

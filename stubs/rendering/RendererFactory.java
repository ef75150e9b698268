// Stand-in for the colour-wheel picker library's renderer factory: create(style) gives a
// renderer (1 draws the cells as ring segments, any other style as dots).
package rendering;

import support.WheelRenderer;

public class RendererFactory {
    public static WheelRenderer create(int style) {
        return new WheelRenderer(style);
    }
}

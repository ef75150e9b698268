// Stand-in for the colour-wheel picker library's callback that receives the colour chosen with OK.
package picker;

public interface OnColorPickedListener {
    void onColorPicked(int color);
}

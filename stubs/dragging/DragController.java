// Stand-in for AndroidX ViewDragHelper: only its drag state.
package dragging;

public class DragController {
    public int dragState;

    public void setDragState(int state) {
        dragState = state;
    }
}

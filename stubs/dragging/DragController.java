// Stand-in for AndroidX ViewDragHelper: only its drag-state setter.
package dragging;

public class DragController {
    public void setDragState(int state) {
    }
}

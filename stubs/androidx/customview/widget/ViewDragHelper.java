// Stand-in for AndroidX ViewDragHelper: only its drag-state setter.
package androidx.customview.widget;

public class ViewDragHelper {
    public void setDragState(int state) {
    }
}

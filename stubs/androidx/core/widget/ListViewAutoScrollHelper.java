// Stand-in for AndroidX ListViewAutoScrollHelper: scrolls a ListView while a touch holds near its edge.
package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

public final class ListViewAutoScrollHelper {
    public View target;
    public ListView listTarget;
    public final AutoScrollHelper.ClampedScroller scroller = new AutoScrollHelper.ClampedScroller();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    /** True while the list can still move in the scroll's direction. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.deltaY);
        return direction != 0 && listTarget.canScrollList(direction);
    }
}

// Stand-in for AndroidX ListViewCompat.scrollListBy.
package autoscroll;

import android.widget.ListView;

public final class ListScroller {
    public static void scrollListBy(ListView list, int y) {
        list.scrollListBy(y);
    }
}

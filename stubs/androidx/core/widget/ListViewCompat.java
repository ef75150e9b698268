// Stand-in for AndroidX ListViewCompat.scrollListBy.
package androidx.core.widget;

import android.widget.ListView;

public final class ListViewCompat {
    public static void scrollListBy(ListView list, int y) {
        list.scrollListBy(y);
    }
}

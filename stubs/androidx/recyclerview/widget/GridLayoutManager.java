// Stand-in for AndroidX GridLayoutManager: only the number of columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager {
    public final int spanCount;

    /** Two columns, as the sticker grid's other caller asks for. */
    public GridLayoutManager() {
        this(null, 2);
    }

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}

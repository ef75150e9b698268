// Stand-in for AndroidX RecyclerView.Adapter.
package j1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 {
    /** Item count. */
    public abstract int a();

    /** Item id. */
    public abstract long b(int position);

    /** Item view type. */
    public abstract int c(int position);

    /** Binds the holder to the item at position. */
    public abstract void d(d1_2 holder, int position);

    /** Creates a holder for a new item view of parent. */
    public abstract d1_2 e(RecyclerView parent);
}

// Stand-in for AndroidX RecyclerView.ViewHolder.
package j1;

import android.view.View;

public class d1_2 {
    public final View itemView;

    public d1_2(View itemView) {
        this.itemView = itemView;
    }
}

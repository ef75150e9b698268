// Stand-in for AndroidX RecyclerView.ViewHolder (shrunken name d1_2).
package j1;

import android.view.View;

public class d1_2 {
    public final View itemView;

    public d1_2(View itemView) {
        this.itemView = itemView;
    }
}

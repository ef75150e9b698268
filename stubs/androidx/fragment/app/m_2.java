// Stand-in for AndroidX DialogFragment (shrunken name m_2): show adds it and shows the dialog from M();
// the dialog's dismissal (cancel included) removes it, so it can be shown again.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;

public class m_2 extends Fragment {
    public Dialog dialog;

    /** onCreateDialog. */
    public Dialog M() {
        return new Dialog((Context) J.N);
    }

    public void show(l0_2 manager, String tag) {
        manager.add(this, tag);
        dialog = M();
        dialog.setOnDismissListener(closed -> manager.remove(this));
        dialog.show();
    }
}

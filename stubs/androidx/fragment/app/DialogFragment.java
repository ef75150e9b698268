// Stand-in for AndroidX DialogFragment: show adds it and shows the dialog from onCreateDialog();
// the dialog's dismissal (cancel included) removes it, so it can be shown again.
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    public Dialog dialog;

    /** onCreateDialog. */
    public Dialog onCreateDialog() {
        return new Dialog(host.activity);
    }

    public void show(FragmentManager manager, String tag) {
        manager.add(this, tag);
        dialog = onCreateDialog();
        dialog.setOnDismissListener(closed -> manager.remove(this));
        dialog.show();
    }
}

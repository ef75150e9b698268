// Stand-in for the Material Snackbar: its content in a bottom frame (i) that is
// added to the parent when the manager shows it and removed when it is dismissed.
package a7;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public class o_2 {
    /** The theme's snackbar style attributes: this stand-in brings none (0), so neither resolves. */
    public static final int[] D = {0, 0};

    private final ViewGroup parent;
    public final ViewGroup i;
    public int k;
    public final AccessibilityManager B;
    /** Whether the snackbar has an action. */
    public boolean C;
    public final h_2 t = new h_2() {
        @Override
        public void a() {
            if (i.getParent() == null) {
                parent.addView(i);
            }
            q_2.b().onShown(this);
        }

        @Override
        public void b(int event) {
            parent.removeView(i);
            q_2.b().onDismissed(this);
        }
    };

    /** The manager and the app call it on the main thread, so the views change at once. */
    public o_2(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.i = new FrameLayout(context);
        i.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        i.addView(content);
        this.B = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** dispatchDismiss */
    public void a(int event) {
        q_2.b().dismiss(t, event);
    }
}

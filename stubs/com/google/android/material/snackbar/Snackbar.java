// Stand-in for the Material Snackbar: its content in a bottom frame (view) that is added to the
// parent when the manager shows it and removed when it is dismissed.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;

    /** The theme's snackbar style attributes: this stand-in brings none (0), so neither resolves. */
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {0, 0};

    private final ViewGroup parent;
    public final ViewGroup view;
    public int duration;
    public final AccessibilityManager accessibilityManager;
    /** Whether the snackbar has an action. */
    public boolean hasAction;
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            if (view.getParent() == null) {
                parent.addView(view);
            }
            SnackbarManager.getInstance().onShown(this);
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(view);
            SnackbarManager.getInstance().onDismissed(this);
        }
    };

    /** The manager and the app call it on the main thread, so the views change at once. */
    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public void dispatchDismiss(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }

    /** Why a snackbar was dismissed. */
    public static class Callback {
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_MANUAL = 3;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;
    }
}

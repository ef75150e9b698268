// Stand-in for the Material SnackbarContentLayout: a row with the message TextView and the action
// Button that are its direct children.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    private TextView messageView;
    private Button actionView;

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Takes the message and action views from the children by type, while Material's layout
        // looks them up by their ids.
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child instanceof Button) {
                actionView = (Button) child;
            } else if (child instanceof TextView) {
                messageView = (TextView) child;
            }
        }
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getActionView() {
        return actionView;
    }
}

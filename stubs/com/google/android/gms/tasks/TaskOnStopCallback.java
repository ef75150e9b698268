// Stand-in for the Play-services TaskOnStopCallback: registered on the lifecycle
// fragment, it holds the task listeners of the activity weakly.
package com.google.android.gms.tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl;

public final class TaskOnStopCallback {
    public final ArrayList<WeakReference<?>> listeners = new ArrayList<>();

    public TaskOnStopCallback(SupportLifecycleFragmentImpl fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }
}

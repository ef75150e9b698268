// Stand-in for AndroidX Work's WorkConstraintsTracker, with no constraint controllers (battery,
// network, storage): nothing is ever unmet.
package androidx.work.impl.constraints;

import android.content.Context;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.concurrent.Executor;

import androidx.work.impl.model.WorkSpec;

public final class WorkConstraintsTracker {
    public WorkConstraintsTracker(Context context, Executor taskExecutor, ConstraintTrackingWorker callback) {
    }

    public void replace(Iterable<WorkSpec> specs) {
    }

    public boolean areAllConstraintsMet(String id) {
        return true;
    }
}

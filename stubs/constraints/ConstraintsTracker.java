// Stand-in for AndroidX Work's WorkConstraintsTracker, with no constraint controllers (battery,
// network, storage): nothing is ever unmet.
package constraints;

import android.content.Context;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.concurrent.Executor;

import model.WorkSpecRecord;

public final class ConstraintsTracker {
    public ConstraintsTracker(Context context, Executor taskExecutor, ConstraintTrackingWorker callback) {
    }

    public void replace(Iterable<WorkSpecRecord> specs) {
    }

    public boolean areAllConstraintsMet(String id) {
        return true;
    }
}

// Stand-in for AndroidX Work's WorkConstraintsTracker, with no constraint controllers (battery,
// network, storage): nothing is ever unmet.
package constraints;

import android.content.Context;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import model.WorkSpecRecord;

public final class ConstraintsTracker {
    public final Context context;
    public final Executor taskExecutor;
    public final ConstraintTrackingWorker callback;
    public final ArrayList<WorkSpecRecord> tracked = new ArrayList<>();

    public ConstraintsTracker(Context context, Executor taskExecutor, ConstraintTrackingWorker callback) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.callback = callback;
    }

    public void replace(Iterable<WorkSpecRecord> specs) {
        tracked.clear();
        for (WorkSpecRecord spec : specs) {
            tracked.add(spec);
        }
    }

    public boolean areAllConstraintsMet(String id) {
        return true;
    }
}

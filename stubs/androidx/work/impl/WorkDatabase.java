// Stand-in for AndroidX Work's WorkDatabase: holds the work spec table.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpecDao;

public final class WorkDatabase {
    public final WorkSpecDao specs = new WorkSpecDao();

    public WorkSpecDao workSpecDao() {
        return specs;
    }
}

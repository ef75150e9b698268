// Stand-in for AndroidX Work's WorkManagerImpl: the one instance and its database.
package androidx.work.impl;

import android.content.Context;

public final class WorkManagerImpl {
    private static WorkManagerImpl instance;
    public final WorkDatabase workDatabase = new WorkDatabase();

    public static synchronized WorkManagerImpl getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerImpl();
        }
        return instance;
    }
}

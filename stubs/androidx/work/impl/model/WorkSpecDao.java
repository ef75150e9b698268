// Stand-in for AndroidX Work's WorkSpecDao: work specs by id.
package androidx.work.impl.model;

import java.util.HashMap;

public final class WorkSpecDao {
    public final HashMap<String, WorkSpec> specs = new HashMap<>();

    public WorkSpec getWorkSpec(String id) {
        return specs.get(id);
    }
}

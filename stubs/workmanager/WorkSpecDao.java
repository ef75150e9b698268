// Stand-in for AndroidX Work's WorkSpecDao: work specs by id.
package workmanager;

import java.util.HashMap;

import model.WorkSpecRecord;

public final class WorkSpecDao {
    public final HashMap<String, WorkSpecRecord> specs = new HashMap<>();

    public WorkSpecRecord getWorkSpec(String id) {
        return specs.get(id);
    }
}

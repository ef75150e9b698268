// Stand-in for AndroidX Work's WorkDatabase: holds the work spec table.
package workmanager;

public final class WorkDatabase {
    public final WorkSpecDao specs = new WorkSpecDao();

    public WorkSpecDao workSpecDao() {
        return specs;
    }
}

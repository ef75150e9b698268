// Stand-in for AndroidX SupportSQLiteStatement: wraps a framework SQLiteStatement.
package sqlite;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatement {
    public SQLiteStatement statement;

    public void execute() {
        statement.execute();
    }
}

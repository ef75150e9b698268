// Stand-in for AndroidX SupportSQLiteStatement: wraps a framework SQLiteStatement.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

public final class SupportSQLiteStatement {
    public SQLiteStatement statement;

    public void execute() {
        statement.execute();
    }
}

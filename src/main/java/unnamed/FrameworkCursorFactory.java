/*
 * Creates cursors for the framework database by delegating to one of two static
 * FrameworkSQLiteDatabase helpers. It picks the helper by a stored code and passes the stored
 * target with all four cursor arguments.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    /**
     * Only 0 is tested: it needs a SupportSQLiteQuery target, and every other value needs a
     * Function4 target, or the cast fails.
     */
    public final int kind;
    public final Object target;

    public FrameworkCursorFactory(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        if (this.kind == 0) {
            return FrameworkSQLiteDatabase.O((SupportSQLiteQuery)this.target, db, masterQuery, editTable, query);
        }
        return FrameworkSQLiteDatabase.OO((Function4)this.target, db, masterQuery, editTable, query);
    }
}

/*
 * Stores string values under string keys in one SQLite table behind a single process-wide helper;
 * database, table, column names and SQL all come from StringDecryptor. putString inserts or
 * replaces by key, getString reads one value or a default, and removeKey and removeAllKeys delete
 * rows. Callers should go through getInstance so they share one helper.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class KeyValueDatabase extends SQLiteOpenHelper {
    // Decrypted once at class load; the result is not used
    static {
        StringDecryptor.decrypt("", "");
    }

    public static final String tableName = StringDecryptor.decrypt("", "");
    public static final String columnKey = StringDecryptor.decrypt(
            "",
            ""
    );
    public static final String columnValue = StringDecryptor.decrypt(
            "",
            ""
    );

    /**
     * Null until the first getInstance call, then set once and never cleared.
     */
    public static KeyValueDatabase instance;

    /**
     * synchronized so two threads arriving first at once still create only one helper.
     */
    public static synchronized KeyValueDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so a passed activity is
            // not held; version 1 means raising it later makes SQLiteOpenHelper call onUpgrade.
            instance = new KeyValueDatabase(
                    context.getApplicationContext(),
                    StringDecryptor.decrypt(
                            "",
                            ""
                    ),
                    null,
                    1
            );
        }
        return instance;
    }

    public KeyValueDatabase(Context context, String dbName, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, dbName, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createTableQuery = StringDecryptor.decrypt(
                "",
                "");
        // Runs only when the database file does not exist yet, on the first getWritableDatabase or
        // getReadableDatabase call.
        db.execSQL(createTableQuery);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Called when the stored version is below the constructor's; the stored statement runs
        // first, then onCreate builds the table again.
        db.execSQL(StringDecryptor.decrypt("", ""));
        onCreate(db);
    }

    public void putString(String key, String value) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(columnKey, key);
        values.put(columnValue, value);
        // replace is insert-or-replace: if the key column is unique, putting the same key twice
        // leaves one row with the latest value.
        db.replace(tableName, null, values);
    }

    public String getString(String key, String defaultValue) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Requests only the value column, with the key bound as the selection argument rather than
        // joined into the SQL.
        Cursor cursor = db.query(
                tableName,
                new String[]{columnValue},
                StringDecryptor.decrypt(
                        "",
                        ""
                ),
                new String[]{key},
                null,
                null,
                null
        );

        // With several matching rows the first one returned is used; no match or a null cursor
        // falls through to defaultValue.
        if (cursor != null && cursor.moveToFirst()) {
            // Index 0 is the value column, the only one requested.
            String val = cursor.getString(0);
            cursor.close();
            return val;
        }

        if (cursor != null) cursor.close();
        return defaultValue;
    }

    public void removeKey(String key) {
        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause = StringDecryptor.decrypt(
                "",
                ""
        );
        String[] whereArgs = {key};
        // Deleting a key that has no row changes nothing and does not throw.
        db.delete(tableName, whereClause, whereArgs);
    }

    /**
     * Deletes four fixed keys, each in its own delete call; any other keys stay.
     */
    public void removeAllKeys() {
        removeKey(StringDecryptor.decrypt("", ""));
        removeKey(StringDecryptor.decrypt("", ""));
        removeKey(StringDecryptor.decrypt("", ""));
        removeKey(StringDecryptor.decrypt("", ""));
    }
}

/*
 * Supplies a Room auto-migration hook that ignores both the spec and the database.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrationHelper {

    public static void onAutoMigrate(AutoMigrationSpec spec, @NonNull SupportSQLiteDatabase db) {
    }

}

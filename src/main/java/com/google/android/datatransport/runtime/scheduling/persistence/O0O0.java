/*
 * Lets one SchemaManager.Migration class stand for several upgrade steps: the stored mode picks
 * which static SchemaManager method receives the database, and upgrade just forwards to it.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

public final class O0O0 implements SchemaManager.Migration {
    public final int mode;

    public O0O0(int mode) {
        this.mode = mode;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager.Migration
    public final void upgrade(SQLiteDatabase database) {
        // Modes 0 through 3 each map to one method; any other value, such as 4 or -1, runs the
        // default branch, so a mode out of range never fails here.
        switch (this.mode) {
            case 0:
                SchemaManager.O(database);
                return;
            case 1:
                SchemaManager.OOOO(database);
                return;
            case 2:
                SchemaManager.OO(database);
                return;
            case 3:
                SchemaManager.OOOOO(database);
                return;
            default:
                SchemaManager.OOO(database);
                return;
        }
    }
}

/*
 * Binds a SQLiteEventStore and a mode into a SQLiteEventStore.Function; apply forwards the store
 * and its argument to one of three static SQLiteEventStore methods picked by mode.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class OOOOO implements SQLiteEventStore.Function {
    public final int mode;
    public final SQLiteEventStore store;

    public OOOOO(SQLiteEventStore store, int mode) {
        this.mode = mode;
        this.store = store;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        // Only mode 0 takes a SQLiteDatabase; modes 1 and above, or negative, take a Cursor, so
        // callers must match the argument type.
        switch (this.mode) {
            case 0:
                return SQLiteEventStore.d(this.store, (SQLiteDatabase) obj);
            case 1:
                return SQLiteEventStore.OOOOOO(this.store, (Cursor) obj);
            default:
                return SQLiteEventStore.OOOO(this.store, (Cursor) obj);
        }
    }
}

/*
 * Binds a SQLiteEventStore, one extra argument and a mode into a SQLiteEventStore.Function, so
 * apply can later forward all three to a static SQLiteEventStore method along with the database it
 * is given.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class OOO implements SQLiteEventStore.Function {
    /**
     * Held as Object because its type depends on the mode: TransportContext for modes 0 and 1,
     * String for any other.
     */
    public final Object arg;
    public final int mode;
    public final SQLiteEventStore store;

    /**
     * Nothing checks that arg matches mode here, so a wrong pairing only surfaces later as a
     * ClassCastException inside apply.
     */
    public OOO(SQLiteEventStore store, Object arg, int mode) {
        this.mode = mode;
        this.store = store;
        this.arg = arg;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                TransportContext transportContext = (TransportContext) this.arg;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                return SQLiteEventStore.O0O(this.store, transportContext, database);
            }
            case 1: {
                TransportContext transportContext = (TransportContext) this.arg;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                return SQLiteEventStore.OO(this.store, transportContext, database);
            }
            // Every mode other than 0 and 1 lands here, so mode 2 or any larger or negative value
            // reads arg as a String.
            default: {
                String str = (String) this.arg;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                return SQLiteEventStore.O0(this.store, str, database);
            }
        }
    }
}

package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class OOO implements SQLiteEventStore.Function {
    public final Object OOO;
    public final int O;
    public final SQLiteEventStore OO;

    /**
     * arg must match mode: a TransportContext for modes 0 and 1, and a String for any other mode.
     * It is cast only when apply runs, so a mismatch surfaces there and not at construction.
     */
    public OOO(SQLiteEventStore store, Object arg, int mode) {
        this.O = mode;
        this.OO = store;
        this.OOO = arg;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        switch (this.O) {
            case 0: {
                TransportContext transportContext = (TransportContext) this.OOO;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                return SQLiteEventStore.O0O(this.OO, transportContext, database);
            }
            case 1: {
                TransportContext transportContext = (TransportContext) this.OOO;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                return SQLiteEventStore.OO(this.OO, transportContext, database);
            }
            default: {
                String str = (String) this.OOO;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                return SQLiteEventStore.O0(this.OO, str, database);
            }
        }
    }
}

package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class OOOO implements SQLiteEventStore.Function {
    public final int O;
    public final Object OOO;
    public final long OO;

    /**
     * Store-bound variant. apply hands the store, this value and the database to
     * SQLiteEventStore.b.
     */
    public OOOO(SQLiteEventStore store, long value) {
        this.O = 1;
        this.OOO = store;
        this.OO = value;
    }

    /**
     * Mode is set by which constructor runs, never passed in, so OOO always holds the type that
     * apply casts it to for that mode.
     */
    public OOOO(TransportContext transportContext, long value) {
        this.O = 0;
        this.OO = value;
        this.OOO = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        switch (this.O) {
            case 0:
                TransportContext transportContext = (TransportContext) this.OOO;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                return SQLiteEventStore.O0O0(this.OO, transportContext, database);
            default:
                return SQLiteEventStore.b((SQLiteEventStore) this.OOO, this.OO, (SQLiteDatabase) obj);
        }
    }
}

package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class OOOO implements SQLiteEventStore.Function {
    public final int mode;
    public final Object arg;
    public final long value;

    /**
     * Store-bound variant. apply hands the store, this value and the database to
     * SQLiteEventStore.b.
     */
    public OOOO(SQLiteEventStore store, long value) {
        this.mode = 1;
        this.arg = store;
        this.value = value;
    }

    /**
     * Mode is set by which constructor runs, never passed in, so arg always holds the type that
     * apply casts it to for that mode.
     */
    public OOOO(TransportContext transportContext, long value) {
        this.mode = 0;
        this.value = value;
        this.arg = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                TransportContext transportContext = (TransportContext) this.arg;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                return SQLiteEventStore.O0O0(this.value, transportContext, database);
            default:
                return SQLiteEventStore.b((SQLiteEventStore) this.arg, this.value, (SQLiteDatabase) obj);
        }
    }
}

package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

public final class OOOOOO implements SQLiteEventStore.Function, SQLiteEventStore.Producer {
    public final int mode;
    public final Object arg;

    public OOOOOO(Object obj, int mode) {
        this.mode = mode;
        this.arg = obj;
    }

    /**
     * arg is read as a different type in each path. produce needs a SQLiteDatabase in mode 1 and a
     * SchemaManager otherwise, and apply ignores the mode and always needs a HashMap.
     */
    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Producer
    public Object produce() {
        switch (this.mode) {
            case 1:
                return SQLiteEventStore.Ill((SQLiteDatabase) this.arg);
            default:
                return ((SchemaManager) this.arg).getWritableDatabase();
        }
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public Object apply(Object obj) {
        return SQLiteEventStore.a((HashMap) this.arg, (Cursor) obj);
    }
}

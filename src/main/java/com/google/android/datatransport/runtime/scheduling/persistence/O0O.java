/*
 * Wraps a long and a mode as a SQLiteEventStore.Function whose apply passes that long and its
 * argument to one of two static SQLiteEventStore methods.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class O0O implements SQLiteEventStore.Function {
    public final int mode;
    public final long value;

    public O0O(long value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        // Only 0 picks the SQLiteDatabase path; every other mode casts the argument to Cursor, so
        // a mismatched argument throws ClassCastException.
        switch (this.mode) {
            case 0:
                return SQLiteEventStore.g(this.value, (SQLiteDatabase) obj);
            default:
                return SQLiteEventStore.O(this.value, (Cursor) obj);
        }
    }
}

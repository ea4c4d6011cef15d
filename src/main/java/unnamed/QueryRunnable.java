/*
 * Runnable that passes a QueryInterceptorDatabase and an SQL string to one of two static methods
 * on that class, chosen by kind.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class QueryRunnable implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final String sql;

    public QueryRunnable(QueryInterceptorDatabase database, String sql, int kind) {
        this.kind = kind;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public void run() {
        // kind 0 calls O0O0. Both 1 and any other value fall through to OO, so an unexpected kind
        // never throws here.
        switch (this.kind) {
            case 0: {
                QueryInterceptorDatabase.O0O0(this.database, this.sql);
                return;
            }
            case 1:
            default: {
                QueryInterceptorDatabase.OO(this.database, this.sql);
                return;
            }
        }
    }
}

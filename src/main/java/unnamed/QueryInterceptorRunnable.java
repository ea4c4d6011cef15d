/*
 * Runnable that captures a query interceptor database, a query and a program at construction and
 * later passes all three to one of two static QueryInterceptorDatabase methods, picked by tag.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryInterceptorRunnable implements Runnable {
    
    public final int type;
    public final QueryInterceptorDatabase database;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorProgram program;

    public QueryInterceptorRunnable(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int i) {
        this.type = i;
        this.database = queryInterceptorDatabase;
        this.query = supportSQLiteQuery;
        this.program = queryInterceptorProgram;
    }

    @Override
    public final void run() {
        // Only tag 0 selects O0O0O; every other tag selects I, with the same three arguments in
        // the same order.
        switch (type) {
            case 0:
                QueryInterceptorDatabase.O0O0O(this.database, this.query, this.program);
                return;
            default:
                QueryInterceptorDatabase.I(this.database, this.query, this.program);
                return;
        }
    }
}

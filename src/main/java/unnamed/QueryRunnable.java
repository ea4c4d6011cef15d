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
        switch (this.kind) {
            case 0: {
                QueryInterceptorDatabase database = this.database;
                String sql = this.sql;
                QueryInterceptorDatabase.O0O0(database, sql);
                return;
            }
            case 1:
            default: {
                QueryInterceptorDatabase database = this.database;
                String sql = this.sql;
                QueryInterceptorDatabase.OO(database, sql);
                return;
            }
        }
    }
}

/*
 * Runs one of six static QueryInterceptorDatabase routines on a stored database, chosen by an
 * integer type fixed at construction. This lets a single Runnable class carry any of those actions
 * to an executor. The type is read only when run() is called.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseTask implements Runnable {
    public final int type;
    public final QueryInterceptorDatabase database;

    public DatabaseTask(QueryInterceptorDatabase queryInterceptorDatabase, int type) {
        this.type = type;
        this.database = queryInterceptorDatabase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Types 0 to 4 each map to their own routine; any other value, including negatives, falls
        // through to the default routine.
        switch (this.type) {
            case 0:
                QueryInterceptorDatabase.OOO(this.database);
                return;
            case 1:
                QueryInterceptorDatabase.O0OO(this.database);
                return;
            case 2:
                QueryInterceptorDatabase.OOOOO(this.database);
                return;
            case 3:
                QueryInterceptorDatabase.OOOO(this.database);
                return;
            case 4:
                QueryInterceptorDatabase.OOOOOO(this.database);
                return;
            default:
                QueryInterceptorDatabase.O0O(this.database);
                return;
        }
    }
}

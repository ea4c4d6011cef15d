/*
 * Wraps one of five static QueryInterceptorStatement calls in a Runnable, so the call can be run
 * later or on another thread. The call is chosen by a code fixed at construction.
 */
package unnamed;

import androidx.room.QueryInterceptorStatement;

public final class QueryStatementRunnable implements Runnable {
    /**
     * Codes 0 to 3 each pick their own call; every other value, including negative ones, runs the
     * default call.
     */
    public final int action;
    public final QueryInterceptorStatement statement;

    public QueryStatementRunnable(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.action = i;
        this.statement = queryInterceptorStatement;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                QueryInterceptorStatement.OO(this.statement);
                break;
            case 1:
                QueryInterceptorStatement.OOOO(this.statement);
                break;
            case 2:
                QueryInterceptorStatement.O(this.statement);
                break;
            case 3:
                QueryInterceptorStatement.OOO(this.statement);
                break;
            default:
                QueryInterceptorStatement.OOOOO(this.statement);
                break;
        }
    }
}

/*
 * Adapts two static AutoCloser calls to Runnable so either can be posted or scheduled: run()
 * passes the stored AutoCloser to AutoCloser.O when action is 0, and to AutoCloser.OO for any
 * other value.
 */
package unnamed;

import androidx.room.AutoCloser;

public final class AutoCloserRunnable implements Runnable {
    public final int action;
    public final AutoCloser autoCloser;

    public AutoCloserRunnable(AutoCloser autoCloser, int action) {
        this.action = action;
        this.autoCloser = autoCloser;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AutoCloser.O(this.autoCloser);
                return;
            default:
                AutoCloser.OO(this.autoCloser);
                return;
        }
    }
}

/*
 * Timer task that hops to the UI thread of the HistoryCallback's activity, calls
 * UiHelper.showDialog with false, and then cancels that activity's helper.
 */
package unnamed;

import com.cybelor.ffkhelobd.activities.HistoryCallback;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
    public final HistoryCallback activity;

    public RefreshTimerTask(HistoryCallback activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // TimerTask runs on the timer's background thread, so the dialog and helper calls are
        // posted to the UI thread.
        this.activity.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {

                HistoryCallback activity = RefreshTimerTask.this.activity;
                UiHelper.showDialog(activity.activity, "", false);

                activity.activity.helper.cancel();

            }
        });
    }
}

/*
 * TimerTask that, on each run, switches to the UI thread and raises MainActivity's attemptCount by
 * one, copying the new value into the progress bar.
 */
package unnamed;

import com.cybelor.ffkhelobd.activities.MainActivity;

import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {

    public final MainActivity activity;

    public ProgressTimerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                MainActivity mainActivity = ProgressTimerTask.this.activity;
                int attemptCount = mainActivity.attemptCount;
                // Counting stops at 100, so extra timer ticks leave the count and the bar at 100.
                if (attemptCount < 100) {
                    attemptCount++;
                    mainActivity.attemptCount = attemptCount;
                    activity.progressBar.setProgress(attemptCount);
                }
            }
        });
    }

}

/*
 * TimerTask that, when the timer fires, switches to the UI thread, starts the next activity from
 * the main activity with a fade transition, and finishes the main activity.
 */
package unnamed;

import com.cybelor.ffkhelobd.activities.MainActivity;
import com.cybelor.ffkhelobd.activities.CybelorActivity;

import java.util.TimerTask;

public final class SplashTimerTask extends TimerTask {

    public final MainActivityCallback controller;

    public SplashTimerTask(MainActivityCallback splashController) {
        this.controller = splashController;
    }

    @Override 
    public final void run() {
        // TimerTask runs on the Timer's own thread, so startActivity and finish are posted to the
        // UI thread.
        this.controller.activity.runOnUiThread(new Runnable() { 
            @Override 
            public final void run() {
                MainActivity mainActivity = controller.activity;
                // The activity's existing launchIntent is reused with only its target class
                // changed, so any extras already on it carry over.
                mainActivity.launchIntent.setClass(mainActivity.getApplicationContext(), CybelorActivity.class);
                mainActivity.startActivity(mainActivity.launchIntent);
                controller.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Finishing after the start removes this activity from the back stack, so Back
                // from the new screen does not return here.
                controller.activity.finish();
            }
        });
    }
}

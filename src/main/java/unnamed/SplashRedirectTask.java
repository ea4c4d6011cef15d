/*
 * Runs on a timer thread when the task fires and moves its work to the main thread. There it
 * starts the next screen with the activity's prepared intent, fades between the two screens, and
 * closes the launching activity.
 */
package unnamed;

import com.cybelor.ffkhelobd.activities.EnoxMainActivity;
import com.cybelor.ffkhelobd.activities.MainActivity;

import java.util.TimerTask;

public final class SplashRedirectTask extends TimerTask {
    public final MainActivityCallback owner;

    public SplashRedirectTask(MainActivityCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void run() {
        // Starting activities and changing transitions must happen on the main thread, so the
        // timer thread only posts this work.
        this.owner.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                MainActivity activity = SplashRedirectTask.this.owner.activity;
                // setClass changes the target of the shared intent and keeps any extras already
                // put on it.
                activity.launchIntent.setClass(activity.getApplicationContext(), EnoxMainActivity.class);
                activity.startActivity(activity.launchIntent);
                SplashRedirectTask.this.owner.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                SplashRedirectTask.this.owner.activity.finish();
            }
        });
    }
}

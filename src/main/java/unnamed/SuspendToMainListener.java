/*
 * Click handler on the suspend screen. It removes every key from the key-value database, reuses
 * the activity's intent to open CybelorActivity with a fade transition, and finishes the suspend
 * screen.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorActivity;
import com.cybelor.ffkhelobd.activities.CybelorSuspendActivity;

public final class SuspendToMainListener implements View.OnClickListener {
    public final CybelorSuspendActivity activity;

    public SuspendToMainListener(CybelorSuspendActivity activity) {
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        CybelorSuspendActivity activity = this.activity;
        KeyValueDatabase database = KeyValueDatabase.getInstance(activity);
        // All keys are removed before navigating, so the next screen starts with nothing stored in
        // this database.
        database.removeAllKeys();
        // setClass retargets the activity's existing intent object, so any extras already on it
        // are carried over to CybelorActivity.
        activity.intent.setClass(activity.getApplicationContext(), CybelorActivity.class);
        activity.startActivity(activity.intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }
}

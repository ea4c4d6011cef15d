/*
 * Opens the signup screen from CybelorActivity by reusing the activity's shared navIntent, then
 * applies a slide-up transition.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorActivity;
import com.cybelor.ffkhelobd.activities.CybelorSignupActivity;

public final class OpenSignupClickListener implements View.OnClickListener {
    public final CybelorActivity activity;

    public OpenSignupClickListener(CybelorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // setClass changes the shared navIntent in place. Any extras already on it go to the
        // signup screen, and later uses of navIntent start with this target.
        activity.navIntent.setClass(activity.getApplicationContext(), CybelorSignupActivity.class);
        activity.startActivity(activity.navIntent);
        activity.overridePendingTransition(R.anim.slide_up_fade_in, R.anim.fuck);

    }

}

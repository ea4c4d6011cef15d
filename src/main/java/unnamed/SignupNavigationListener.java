/*
 * Sends the user from the login screen to the signup screen with the pop animation and closes the
 * login activity.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorLoginActivity;
import com.cybelor.ffkhelobd.activities.CybelorSignupActivity;

// Listener for signup navigation
public final class SignupNavigationListener implements View.OnClickListener {
    public final CybelorLoginActivity activity;

    public SignupNavigationListener(CybelorLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // setClass retargets the login activity's existing intent, so any extras or flags already
        // on it go to the signup screen too.
        activity.intent.setClass(activity.getApplicationContext(), CybelorSignupActivity.class);
        activity.startActivity(activity.intent);
        activity.overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
        // Finishing removes login from the back stack, so back from signup does not return to it.
        activity.finish();
    }
}

/*
 * Leaves the signup screen for login. It reuses the activity's intent field, retargeted at
 * CybelorLoginActivity, starts it with the back transition, and finishes signup so back does not
 * return to it.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorLoginActivity;
import com.cybelor.ffkhelobd.activities.CybelorSignupActivity;

public final class SignupToLoginListener implements View.OnClickListener {
    public final CybelorSignupActivity activity;

    public SignupToLoginListener(CybelorSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CybelorSignupActivity activity = this.activity;
        // setClass only changes the target component, so any extras already on the shared intent
        // are carried along.
        activity.intent.setClass(activity.getApplicationContext(), CybelorLoginActivity.class);
        activity.startActivity(activity.intent);
        // overridePendingTransition must follow startActivity so the animation applies to this
        // transition.
        activity.overridePendingTransition(R.anim.back_pop_in, R.anim.back_pop_out);
        activity.finish();
    }
}

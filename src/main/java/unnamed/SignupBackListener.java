/*
 * Closes the signup screen on click. The slide_down_fade_out exit animation is set right after
 * finish, so it replaces the default transition.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorSignupActivity;

public final class SignupBackListener
        implements View.OnClickListener {
    public final CybelorSignupActivity activity;

    public SignupBackListener(CybelorSignupActivity source) {
        this.activity = source;
    }

    @Override
    public final void onClick(View view) {
        CybelorSignupActivity host = this.activity;
        host.finish();
        host.overridePendingTransition(R.anim.fuck, R.anim.slide_down_fade_out);
    }
}

/*
 * Click handler that closes the login activity and swaps the default exit animation for two custom
 * ones.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorLoginActivity;

public final class LoginExitListener implements View.OnClickListener {
    public final CybelorLoginActivity activity;

    public LoginExitListener(CybelorLoginActivity activity) {
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        CybelorLoginActivity activity = this.activity;
        activity.finish();
        // overridePendingTransition comes right after finish() so that the given animations apply
        // to this closing transition.
        activity.overridePendingTransition(R.anim.fuck, R.anim.slide_down_fade_out);
    }
}

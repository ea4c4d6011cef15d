/*
 * Opens the login screen from CybelorActivity on click. It reuses the activity's navIntent instead
 * of building a new one and swaps the default transition for custom enter and exit animations.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorActivity;
import com.cybelor.ffkhelobd.activities.CybelorLoginActivity;

public final class LoginNavigationClickListener implements View.OnClickListener {
    public final CybelorActivity activity;

    public LoginNavigationClickListener(CybelorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CybelorActivity self = this.activity;
        // Only the target class changes, so any extras already on navIntent are carried along.
        self.navIntent.setClass(self.getApplicationContext(), CybelorLoginActivity.class);
        self.startActivity(self.navIntent);
        // This call must come right after startActivity to apply to this transition.
        self.overridePendingTransition(R.anim.slide_up_fade_in, R.anim.fuck);
    }
}

/*
 * Closes the match details screen on click. The exit transition is set right after finish, so the
 * back pop-in and pop-out animations replace the default one.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

public final class MatchDetailsBackListener implements View.OnClickListener {
    public final CybelorMatchDetailsActivity activity;

    public MatchDetailsBackListener(CybelorMatchDetailsActivity source) {
        this.activity = source;
    }

    @Override
    public final void onClick(View view) {
        CybelorMatchDetailsActivity host = this.activity;
        host.finish();
        host.overridePendingTransition(R.anim.back_pop_in, R.anim.back_pop_out);
    }
}

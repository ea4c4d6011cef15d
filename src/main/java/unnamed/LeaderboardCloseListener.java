/*
 * Closes the leaderboard screen on click; overridePendingTransition is called right after finish
 * so the custom exit animation applies to this close.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorLeaderboardActivity;

public final class LeaderboardCloseListener implements View.OnClickListener {
    public final CybelorLeaderboardActivity activity;

    public LeaderboardCloseListener(CybelorLeaderboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.fuck, R.anim.pop_out);
    }
}

/*
 * Pull-to-refresh listener that reloads the leaderboard through the activity's fetchLeaderboard
 * for either direction, since the direction is ignored.
 */
package unnamed;

import com.android.view.materialrefreshlayout.MaterialRefreshLayout;
import com.cybelor.ffkhelobd.activities.CybelorLeaderboardActivity;

public final class RefreshListener implements MaterialRefreshLayout.OnRefreshListener {
    public final CybelorLeaderboardActivity activity;

    public RefreshListener(CybelorLeaderboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(MaterialRefreshLayout.Direction direction) {
        activity.fetchLeaderboard();
    }
}

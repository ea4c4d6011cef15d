/*
 * On pull-to-refresh, resets the match details activity's paging state and reloads its teams
 * starting from page 1.
 */
package unnamed;

import com.android.view.materialrefreshlayout.MaterialRefreshLayout;
import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

public final class MatchRefreshListener implements MaterialRefreshLayout.OnRefreshListener {
    
    public final CybelorMatchDetailsActivity activity;

    public MatchRefreshListener(CybelorMatchDetailsActivity cybelorMatchDetailsActivity) {
        this.activity = cybelorMatchDetailsActivity;
    }

    @Override
    public final void onRefresh(MaterialRefreshLayout.Direction direction) {
        CybelorMatchDetailsActivity cybelorMatchDetailsActivity = this.activity;

        // The list is cleared and the page counter set back to 1 before loadTeams, so the reload
        // starts over instead of appending. Any exception here is swallowed, so a failure after
        // the clear can leave the list empty with the progress indicator still showing.
        try {
            cybelorMatchDetailsActivity.teamItems.clear();
            cybelorMatchDetailsActivity.currentPage = 1.0d;
            cybelorMatchDetailsActivity.isLoading = false;
            cybelorMatchDetailsActivity.hasMorePages = true;
            cybelorMatchDetailsActivity.setProgressVisible(true);
            cybelorMatchDetailsActivity.loadTeams();
        } catch (Exception exception) {
            // refresh errors are ignored
        }
    }
}

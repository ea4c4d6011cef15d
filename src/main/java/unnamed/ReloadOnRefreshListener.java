/*
 * Reloads the results of its owning match result fragment when the user pulls to refresh, whatever
 * the refresh direction.
 */
package unnamed;

import com.android.view.materialrefreshlayout.MaterialRefreshLayout;

/**
 * Listener for reloading fragment content on swipe refresh.
 */
public final class ReloadOnRefreshListener implements MaterialRefreshLayout.OnRefreshListener {

    public final MatchResultFragment owner;

    public ReloadOnRefreshListener(MatchResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout.Direction direction) {
        owner.loadResults();
    }
}

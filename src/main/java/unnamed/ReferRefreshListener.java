/*
 * Reloads the referrals each time the refresh layout reports a pull; the direction is ignored, so
 * every pull triggers the same load.
 */
package unnamed;

import com.android.view.materialrefreshlayout.MaterialRefreshLayout;
import com.cybelor.ffkhelobd.activities.CybelorReferActivity;

public final class ReferRefreshListener implements MaterialRefreshLayout.OnRefreshListener {
    public final CybelorReferActivity activity;

    public ReferRefreshListener(CybelorReferActivity source) {
        this.activity = source;
    }

    @Override
    public final void onRefresh(MaterialRefreshLayout.Direction direction) {
        this.activity.loadReferrals();
    }
}

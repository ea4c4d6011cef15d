/*
 * Pull-to-refresh listener for CybelorFreefireActivity that calls loadMatch; the refresh direction
 * is ignored, so pulls in either direction act the same.
 */
package unnamed;

import com.android.view.materialrefreshlayout.MaterialRefreshLayout;
import com.cybelor.ffkhelobd.activities.CybelorFreefireActivity;

public final class FreefireRefreshListener implements MaterialRefreshLayout.OnRefreshListener {
    public final CybelorFreefireActivity activity;

    public FreefireRefreshListener(CybelorFreefireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout.Direction direction) {
        activity.loadMatch();
    }
}

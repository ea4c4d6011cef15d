/*
 * Reloads both the transfer history and the balance of the balance transfer activity when the user
 * pulls to refresh, whatever the refresh direction. The two loads are started in that order on
 * each refresh.
 */
package unnamed;

import com.android.view.materialrefreshlayout.MaterialRefreshLayout;
import com.cybelor.ffkhelobd.activities.CybelorBalanceTransferActivity;

/**
 * Listener for balance/history reload on swipe refresh.
 */
public final class BalanceTransferRefreshListener implements MaterialRefreshLayout.OnRefreshListener {

    public final CybelorBalanceTransferActivity activity;

    public BalanceTransferRefreshListener(CybelorBalanceTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout.Direction direction) {
        activity.loadTransferHistory();
        activity.loadBalance();
    }
}

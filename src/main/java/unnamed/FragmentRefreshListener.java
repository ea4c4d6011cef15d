/*
 * Connects MaterialRefreshLayout's pull-to-refresh to the fragment: every refresh calls
 * CategoryFragment.loadData, whichever direction was pulled.
 */
package unnamed;

import com.android.view.materialrefreshlayout.MaterialRefreshLayout;

public final class FragmentRefreshListener implements MaterialRefreshLayout.OnRefreshListener {
    public final CategoryFragment host;

    public FragmentRefreshListener(CategoryFragment host) {
        this.host = host;
    }

    @Override
    public final void onRefresh(MaterialRefreshLayout.Direction direction) {
        this.host.loadData();
    }
}

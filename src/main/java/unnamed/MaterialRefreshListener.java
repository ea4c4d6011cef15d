/*
 * Restarts the notice list from its first page when the user pulls to refresh.
 */
package unnamed;

import com.android.view.materialrefreshlayout.MaterialRefreshLayout;

public final class MaterialRefreshListener implements MaterialRefreshLayout.OnRefreshListener {

    public final NoticeFragment fragment;

    public MaterialRefreshListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(MaterialRefreshLayout.Direction direction) {
        var fragment = this.fragment;

        // endReached and page are set before loadNotices is called, so the reload runs with page
        // 1.
        fragment.endReached = true;
        fragment.page = 1;
        fragment.loadNotices(true);
    }

}

package unnamed;

import com.android.view.materialrefreshlayout.MaterialRefreshLayout;

public final class RefreshListener2 implements MaterialRefreshLayout.OnRefreshListener {
    public final ProfileFragment host;

    public RefreshListener2(ProfileFragment host) {
        this.host = host;
    }

    @Override
    public final void onRefresh(MaterialRefreshLayout.Direction direction) {
        this.host.loadProfile();
    }
}

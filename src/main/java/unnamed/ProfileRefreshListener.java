/*
 * Pull-to-refresh handler for the profile fragment: every refresh, in either direction, reloads
 * the profile through the fragment's loadProfile.
 */
package unnamed;

import com.android.view.materialrefreshlayout.MaterialRefreshLayout;

public final class ProfileRefreshListener implements MaterialRefreshLayout.OnRefreshListener {
    public final ProfileFragment host;

    public ProfileRefreshListener(ProfileFragment host) {
        this.host = host;
    }

    @Override
    public final void onRefresh(MaterialRefreshLayout.Direction direction) {
        this.host.loadProfile();
    }
}

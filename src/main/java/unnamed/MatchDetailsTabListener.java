/*
 * Keeps the match details ViewPager and its three header buttons in step with the selected tab.
 * Positions 0, 1 and 2 each move the pager to the page with the same number. They give that page's
 * button one background color and the other two buttons another. Any other position changes
 * nothing, and reselecting or unselecting a tab is ignored.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

public final class MatchDetailsTabListener implements TabLayout.OnTabSelectedListener {
    public final CybelorMatchDetailsActivity activity;

    public MatchDetailsTabListener(CybelorMatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // The three checks are separate ifs, but a position can equal only one value, so at most
        // one block runs.
        int position = tab.getPosition();
        CybelorMatchDetailsActivity cybelorMatchDetailsActivity = this.activity;
        if (position == 0) {
            cybelorMatchDetailsActivity.viewPager.setCurrentItem(0);
            // In every block the active button gets the first color int and the inactive ones the
            // second, so changing the highlight means editing all three blocks.
            cybelorMatchDetailsActivity.detailsButton.setBackgroundColor(-14213294);
            cybelorMatchDetailsActivity.teamButton.setBackgroundColor(-12568701);
            cybelorMatchDetailsActivity.winnersButton.setBackgroundColor(-12568701);
        }
        if (position == 1) {
            cybelorMatchDetailsActivity.viewPager.setCurrentItem(1);
            cybelorMatchDetailsActivity.detailsButton.setBackgroundColor(-12568701);
            cybelorMatchDetailsActivity.teamButton.setBackgroundColor(-14213294);
            cybelorMatchDetailsActivity.winnersButton.setBackgroundColor(-12568701);
        }
        if (position == 2) {
            cybelorMatchDetailsActivity.viewPager.setCurrentItem(2);
            cybelorMatchDetailsActivity.detailsButton.setBackgroundColor(-12568701);
            cybelorMatchDetailsActivity.teamButton.setBackgroundColor(-12568701);
            cybelorMatchDetailsActivity.winnersButton.setBackgroundColor(-14213294);
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}

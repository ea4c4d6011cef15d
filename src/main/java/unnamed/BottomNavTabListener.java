/*
 * Maps taps on the bottom navigation bar to pages of the main activity's view pager, scrolling
 * smoothly to the page whose index equals the tapped item's id.
 */
package unnamed;

import com.cybelor.ffkhelobd.activities.EnoxMainActivity;
import com.cybelor.ffkhelobd.meowf.MeowBottomNavigation;

public final class BottomNavTabListener implements MeowBottomNavigation.ClickListener {

    public final EnoxMainActivity activity;

    public BottomNavTabListener(EnoxMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickItem(MeowBottomNavigation.Model item) {
        // Only ids 0 to 3 move the pager and any other id is ignored, so a fifth tab would need
        // another branch here.
        int index = item.id;

        if (index == 0) activity.mainViewPager.setCurrentItem(0, true);
        if (index == 1) activity.mainViewPager.setCurrentItem(1, true);
        if (index == 2) activity.mainViewPager.setCurrentItem(2, true);
        if (index == 3) activity.mainViewPager.setCurrentItem(3, true);
    }
}

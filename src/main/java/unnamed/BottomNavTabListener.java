package unnamed;

import com.cybelor.ffkhelobd.activities.EnoxMainActivity;
import com.cybelor.ffkhelobd.meowf.MeowBottomNavigation;

public final class BottomNavTabListener implements MeowBottomNavigation.OO {

    public final EnoxMainActivity activity;

    public BottomNavTabListener(EnoxMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void O(MeowBottomNavigation.OOOOO item) {
        int index = item.OO;
        EnoxMainActivity activity = this.activity;

        if (index == 0) activity.viewPager.setCurrentItem(0, true);
        if (index == 1) activity.viewPager.setCurrentItem(1, true);
        if (index == 2) activity.viewPager.setCurrentItem(2, true);
        if (index == 3) activity.viewPager.setCurrentItem(3, true);
    }
}

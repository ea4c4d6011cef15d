/*
 * ViewPager listener that keeps the match-details activity's selected tab in step with the pager.
 * The scroll callbacks do nothing.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

public final class PageChangeHandler implements ViewPager.OnPageChangeListener {
    public final CybelorMatchDetailsActivity activity;

    public PageChangeHandler(CybelorMatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        CybelorMatchDetailsActivity act = activity;
        // Passes the pager's current item to selectTab instead of the position argument.
        act.selectTab(act.viewPager.getCurrentItem());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

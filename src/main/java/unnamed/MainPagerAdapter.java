/*
 * Supplies the four pages of the main activity's ViewPager2: category, notice, match result and
 * profile fragments.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cybelor.ffkhelobd.activities.EnoxMainActivity;

public final class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(EnoxMainActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new CategoryFragment();
            case 1:
                return new NoticeFragment();
            case 2:
                return new MatchResultFragment();
            // Any position outside 0 to 2 gets a profile page; with a count of 4, only position 3
            // reaches this case.
            default:
                return new ProfileFragment();
        }
    }

    @Override
    public int getItemCount() {
        // This must stay in step with the cases above, or pages would be missing or repeated.
        return 4;
    }
}

/*
 * Click handler for the history screen: stores a fixed filter string on the activity, resets the
 * history list, triggers the menu icon's own click handling and makes the status selector visible.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorHistoryActivity;

public final class HistoryFilterClickListener implements View.OnClickListener {
    public final CybelorHistoryActivity activity;

    public HistoryFilterClickListener(CybelorHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectedFilter = StringDecryptor.decrypt("", "");
        this.activity.resetHistory();
        // performClick runs whatever click handler the menu icon has, just as a real tap would.
        this.activity.menuIcon.performClick();
        this.activity.statusSelector.setVisibility(View.VISIBLE);
    }
}

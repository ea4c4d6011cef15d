/*
 * On click, sets the history activity's filter to a fixed value, resets the history, clicks the
 * menu icon and shows the status selector.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorHistoryActivity;

public final class HistoryClickListener implements View.OnClickListener {

    public final CybelorHistoryActivity activity;

    public HistoryClickListener(CybelorHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedFilter = StringDecryptor.decrypt("", "");
        activity.resetHistory();
        // performClick runs the icon's own click listener as if the user had tapped it.
        activity.menuIcon.performClick();
        activity.statusSelector.setVisibility(View.VISIBLE);

    }
}

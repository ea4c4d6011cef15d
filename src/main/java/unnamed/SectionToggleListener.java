/*
 * Checked-change listener for a button in the join activity. When checked, it makes p1 to p4
 * visible and unchecks soloRadio and duoRadio.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.cybelor.ffkhelobd.activities.CybelorJoinFfActivity;

public final class SectionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CybelorJoinFfActivity activity;

    public SectionToggleListener(CybelorJoinFfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking does nothing here, so the four views stay visible until other code hides
        // them.
        if (isChecked) {
            activity.p1.setVisibility(View.VISIBLE);
            activity.p2.setVisibility(View.VISIBLE);
            activity.p3.setVisibility(View.VISIBLE);
            activity.p4.setVisibility(View.VISIBLE);
            // Clearing the other two buttons by hand leaves only this option selected. Each
            // setChecked that changes a state also fires that button's own listener.
            activity.soloRadio.setChecked(false);
            activity.duoRadio.setChecked(false);
        }
    }
}

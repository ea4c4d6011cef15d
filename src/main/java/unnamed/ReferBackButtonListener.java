package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorReferActivity;

/**
 * Back button of the refer screen: forwards the tap to the activity's
 * back handling.
 */
public final class ReferBackButtonListener implements View.OnClickListener {

    public final CybelorReferActivity activity;

    public ReferBackButtonListener(CybelorReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}

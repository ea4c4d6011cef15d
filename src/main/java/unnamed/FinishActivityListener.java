/*
 * Click listener that finishes the given activity and replaces its default exit transition with
 * two animation resources.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorFreefireActivity;

public final class FinishActivityListener implements View.OnClickListener {
    public final CybelorFreefireActivity activity;

    public FinishActivityListener(CybelorFreefireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        // Called right after finish so the custom animations apply to this closing transition.
        activity.overridePendingTransition(R.anim.fuck, R.anim.slide_down_fade_out);
    }
}

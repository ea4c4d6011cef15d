/*
 * Closes the join activity it holds when its view is clicked, and swaps the default exit
 * transition for two animations from resources.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorJoinFfActivity;

public final class ActivityFinishClickListener implements View.OnClickListener {

    public final CybelorJoinFfActivity activity;

    public ActivityFinishClickListener(CybelorJoinFfActivity cybelorJoinFfActivity) {
        this.activity = cybelorJoinFfActivity;
    }

    @Override
    public final void onClick(View view) {
        CybelorJoinFfActivity cybelorJoinFfActivity = this.activity;
        cybelorJoinFfActivity.finish();
        // Must follow finish() so these two animations replace the default transition for this
        // exit.
        cybelorJoinFfActivity.overridePendingTransition(R.anim.fuck, R.anim.pop_out);
    }
}

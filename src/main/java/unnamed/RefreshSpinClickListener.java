/*
 * On click, spins the refresh icon one full turn over 500 ms at constant speed and calls
 * resetHistory on the history activity.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.cybelor.ffkhelobd.activities.CybelorHistoryActivity;

public final class RefreshSpinClickListener implements View.OnClickListener {
    public final CybelorHistoryActivity activity;

    public RefreshSpinClickListener(CybelorHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final CybelorHistoryActivity activity = this.activity;
        ObjectAnimator rotation = ObjectAnimator.ofFloat(activity.refreshIcon, StringDecryptor.decrypt("", ""), 0f, 360f);
        rotation.setDuration(500);
        rotation.setInterpolator(new LinearInterpolator());
        // The animation runs asynchronously, so resetHistory starts while the icon is still
        // turning.
        rotation.start();
        activity.resetHistory();
    }
}

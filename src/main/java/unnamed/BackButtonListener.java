/*
 * Click listener that sends a tap on its view to the held activity's onBackPressed, so the button
 * behaves like the system Back key.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorBalanceTransferActivity;

public final class BackButtonListener implements View.OnClickListener {
    public final CybelorBalanceTransferActivity activity;

    public BackButtonListener(CybelorBalanceTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

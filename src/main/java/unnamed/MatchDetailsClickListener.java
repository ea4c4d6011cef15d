/*
 * Click handler for the winners tab on match details. It gives winnersButton a darker color than
 * the other two buttons, vibrates briefly, selects tab 2.0 and hides the room-id button.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

public final class MatchDetailsClickListener implements View.OnClickListener {
    public final CybelorMatchDetailsActivity activity;

    public MatchDetailsClickListener(CybelorMatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.detailsButton.setBackgroundColor(0xFF403783);
        activity.teamButton.setBackgroundColor(0xFF403783);
        activity.winnersButton.setBackgroundColor(0xFF271F52);
        // The argument is a duration in milliseconds.
        activity.vibrator.vibrate(50);
        activity.selectTab(2.0);
        View tabRoomId = activity.findViewById(R.id.btn_room_id);
        // The view may not exist in the current layout, so it is only hidden when found.
        if (tabRoomId != null) {
            tabRoomId.setVisibility(View.GONE);
        }
    }
}

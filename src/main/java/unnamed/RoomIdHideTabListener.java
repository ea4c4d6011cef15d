/*
 * Switches CybelorMatchDetailsActivity to the team tab. The team button gets the darker color and
 * the other two get the lighter one, the device vibrates for 50 ms, tab 1 is selected, and the
 * room id view is hidden if the layout has one.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

public final class RoomIdHideTabListener implements View.OnClickListener {
    public final CybelorMatchDetailsActivity activity;

    public RoomIdHideTabListener(CybelorMatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CybelorMatchDetailsActivity activity = this.activity;
        activity.detailsButton.setBackgroundColor(0xFF403783);
        activity.teamButton.setBackgroundColor(0xFF271F52);
        activity.winnersButton.setBackgroundColor(0xFF403783);
        activity.vibrator.vibrate(50L);
        // selectTab takes a double here, 1.0; the details listener passes 0.0.
        activity.selectTab(1.0D);
        View roomCardView = activity.findViewById(R.id.btn_room_id);
        // The null check covers layouts without btn_room_id.
        if (roomCardView != null) {
            roomCardView.setVisibility(View.GONE);
        }
    }
}

/*
 * Switches CybelorMatchDetailsActivity to the details tab with the same coloring and 50 ms
 * vibration as the other tab listeners, then selects tab 0. The room id view is revealed only when
 * matchRequestParams has a particular key whose value matches fixed text, ignoring case.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

import java.util.HashMap;

public final class RoomIdShowTabListener implements View.OnClickListener {
    public final CybelorMatchDetailsActivity activity;

    public RoomIdShowTabListener(CybelorMatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CybelorMatchDetailsActivity activity = this.activity;
        activity.detailsButton.setBackgroundColor(0xFF271F52);
        activity.teamButton.setBackgroundColor(0xFF403783);
        activity.winnersButton.setBackgroundColor(0xFF403783);
        activity.vibrator.vibrate(50L);
        activity.selectTab(0.0D);
        View roomCardView = activity.findViewById(R.id.btn_room_id);
        if (roomCardView != null) {
            HashMap<String, Object> params = activity.matchRequestParams;
            // Null params, a missing key or a different value leave the view's visibility
            // unchanged rather than hiding it.
            if (params != null
                    && params.containsKey(StringDecryptor.decrypt("", ""))
                    && StringDecryptor.decrypt("", "").equalsIgnoreCase(String.valueOf(activity.matchRequestParams.get(StringDecryptor.decrypt("", ""))))) {
                roomCardView.setVisibility(View.VISIBLE);
            }
        }
    }
}

/*
 * Reacts to the duo radio button being checked by showing the first two player rows and hiding
 * rows three and four. It unchecks the solo and squad radios and clears the third and fourth
 * player inputs.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.cybelor.ffkhelobd.activities.CybelorJoinFfActivity;

/**
 * Listener for toggling expanded team selection.
 */
public final class JoinFfExpandListener implements CompoundButton.OnCheckedChangeListener {

    public final CybelorJoinFfActivity activity;

    public JoinFfExpandListener(CybelorJoinFfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // An unchecked event is ignored, and the second player's input is kept because that row
        // stays visible in duo mode.
        if (isChecked) {
            activity.p1.setVisibility(View.VISIBLE);
            activity.p2.setVisibility(View.VISIBLE);
            activity.p3.setVisibility(View.GONE);
            activity.p4.setVisibility(View.GONE);
            activity.soloRadio.setChecked(false);
            activity.squadRadio.setChecked(false);
            activity.player3Input.setText("");
            activity.player4Input.setText("");
        }
    }
}

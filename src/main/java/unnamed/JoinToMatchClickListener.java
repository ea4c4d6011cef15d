/*
 * Click handler on the join screen that copies one string extra from the incoming intent into the
 * activity's shared result intent. It then points that intent at the match details screen, starts
 * it and plays a custom transition.
 */
package unnamed;

import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorJoinFfActivity;
import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

/**
 * Navigate from join screen to match details.
 */
public final class JoinToMatchClickListener implements View.OnClickListener {
    public final CybelorJoinFfActivity joinActivity;

    public JoinToMatchClickListener(CybelorJoinFfActivity activity) {
        this.joinActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity's resultIntent field is reused, so any extras already put on it are
        // delivered too.
        joinActivity.resultIntent.putExtra(StringDecryptor.decrypt("", ""),
                joinActivity.getIntent().getStringExtra(StringDecryptor.decrypt("", "")));
        joinActivity.resultIntent.setClass(joinActivity.getApplicationContext(), CybelorMatchDetailsActivity.class);
        joinActivity.startActivity(joinActivity.resultIntent);
        joinActivity.overridePendingTransition(R.anim.pop_in, R.anim.fuck);
    }
}

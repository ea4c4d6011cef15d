/*
 * Opens the history activity from the profile fragment on click, and replaces the default
 * transition with the pop-in and pop-out animations.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorHistoryActivity;

public final class HistoryOpenClickListener implements View.OnClickListener {

    public final ProfileFragment fragment;

    public HistoryOpenClickListener(ProfileFragment hostFragment) {
        this.fragment = hostFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        fragment.startActivity(new Intent(fragment.getActivity(), CybelorHistoryActivity.class));
        // Called after startActivity so that the transition applies to the activity just started.
        fragment.getActivity().overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
    }
}

/*
 * Tap handler in the profile fragment that starts the referral activity and applies pop-in and
 * pop-out animations to the host activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorReferActivity;

/**
 * Open referral activity on refer button tap.
 */
public final class ReferClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ReferClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), CybelorReferActivity.class));
        // getActivity() returns null once the fragment is detached, so this line relies on the
        // fragment still being attached.
        fragment.getActivity().overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
    }
}

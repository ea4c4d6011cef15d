/*
 * Opens the profile edit activity on any click, using the wrapped ProfileFragment's activity as
 * context, and swaps the default transition for pop_in and pop_out.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorProfileEditActivity;

public final class ProfileEditClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileEditClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View a) {
        Intent _intent = new Intent(fragment.getActivity(), CybelorProfileEditActivity.class);
        fragment.startActivity(_intent);
        // overridePendingTransition is called right after startActivity so that it applies to that
        // transition.
        fragment.getActivity().overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
    }
}

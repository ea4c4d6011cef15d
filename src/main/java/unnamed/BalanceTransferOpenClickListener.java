/*
 * Click handler that, from a ProfileFragment, opens the balance transfer screen with a pop-in and
 * pop-out transition.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorBalanceTransferActivity;

public final class BalanceTransferOpenClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public BalanceTransferOpenClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        Intent intent = new Intent(profileFragment.getActivity(), CybelorBalanceTransferActivity.class);
        profileFragment.startActivity(intent);
        // The transition override must come after startActivity to apply to that launch;
        // getActivity is used twice, so the fragment has to be attached when the tap arrives.
        profileFragment.getActivity().overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
    }
}

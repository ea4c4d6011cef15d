package unnamed;

import android.content.Intent;
import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorProfileEditActivity;

public final class ProfileEditClickListener3 implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileEditClickListener3(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), CybelorProfileEditActivity.class));
        fragment.getActivity().overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
    }
}

/*
 * When the exit animation finishes, clears the stored keys, dismisses the dialog and restarts at
 * CybelorActivity in a fresh task, finishing the current activity.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.Intent;

import com.cybelor.ffkhelobd.activities.CybelorActivity;

public final class ExitAnimationListener extends AnimatorListenerAdapter {

    public final ProfileFragment fragment;
    public final AlertDialog dialog;

    public ExitAnimationListener(ProfileFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // Keys are removed before the new activity starts, so it cannot read the four cleared
        // entries.
        KeyValueDatabase.getInstance(fragment.getContext()).removeAllKeys();

        dialog.dismiss();

        Intent intent = new Intent(fragment.getActivity(), CybelorActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back does not return
        // here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);

        // The host activity can be null if the fragment is detached; then the fade and finish are
        // skipped.
        if (fragment.getActivity() != null) {
            fragment.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            fragment.getActivity().finish();
        }
    }
}

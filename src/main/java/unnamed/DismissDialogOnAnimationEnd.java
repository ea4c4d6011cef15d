/*
 * When an animation ends, closes the shared UiHelper.loadingDialog and ignores any exception from
 * dismiss. It then clears the static field, so later calls find no dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.animation.Animation;

public final class DismissDialogOnAnimationEnd implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        Dialog dialog = UiHelper.loadingDialog;
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception ignored) {}
            UiHelper.loadingDialog = null;
        }
    }
}

/*
 * Closes a dialog with an exit animation: the content view shrinks to 80% and fades out over 200
 * ms. The dialog is dismissed only when that animation ends.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;

    public DialogDismissClickListener(View view, Dialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        view.animate()
             .scaleX(0.8f)
             .scaleY(0.8f)
             .alpha(0.0f)
             .setDuration(200L)
             .setInterpolator(new AccelerateInterpolator())
             .withEndAction(new Runnable() {
                @Override
                public final void run() {
                    // Dismissing in the end action keeps the dialog on screen for the whole fade.
                    dialog.dismiss();
                }
             })
             .start();
    }
}

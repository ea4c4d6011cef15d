/*
 * Posts dialog and message work onto the main thread through a new Handler on the main Looper, so
 * callers on any thread may use it. Also holds the static loading dialog that
 * DismissDialogOnAnimationEnd dismisses and clears.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class UiHelper {

    public static Dialog loadingDialog;

    public static void showDialog(Context context, String message, boolean cancelable) {
        // Skips when there is no live Activity, because a dialog cannot attach to a plain Context
        // or to a finishing Activity.
        if (context == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        new Handler(Looper.getMainLooper()).post(new LoadingDialogTask(context, message, cancelable));
    }



    public static void showError(Context context, String title, String message) {
        if (context == null) return;
        // The integer passed to ToastRunnable selects the message kind: 1 here for errors and 0 in
        // showSuccess.
        new Handler(Looper.getMainLooper())
            .post(new ToastRunnable(context, 1, title, message));
    }

    public static void showSuccess(Context context, String title, String message) {
        if (context == null) return;
        new Handler(Looper.getMainLooper())
            .post(new ToastRunnable(context, 0, title, message));
    }

    public static void makeClickable(View view) {
        if (view != null) {
            view.setClickable(true);
            view.setFocusable(true);
            view.setOnTouchListener(new PressFeedbackTouchListener());
        }
    }

}

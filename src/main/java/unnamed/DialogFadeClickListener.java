/*
 * Click handler shared by two screens, with the behaviour chosen by kind. Kind 0 fades the target
 * view out and, after a short delay, posts a task built with the join activity and the dialog. Any
 * other kind pulses a TextView's alpha and attaches an exit listener built with a profile fragment
 * and the dialog. The owner and view are cast according to kind, so the caller must pair kind 0
 * with the join activity and other kinds with a profile fragment and a TextView.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.cybelor.ffkhelobd.activities.CybelorJoinFfActivity;

public final class DialogFadeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final View targetView;
    public final AlertDialog dialog;

    public DialogFadeClickListener(Object obj, View view, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.owner = obj;
        this.targetView = view;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AlertDialog alertDialog = this.dialog;
        View view2 = this.targetView;
        Object obj = this.owner;
        switch (i) {
            case 0:
                CybelorJoinFfActivity activity = (CybelorJoinFfActivity) obj;
                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(300);
                // setFillAfter keeps the view transparent after the 300 ms fade instead of
                // snapping back to full opacity.
                animation.setFillAfter(true);
                view2.startAnimation(animation);
                // The 250 ms delay runs the task on the main looper shortly before the 300 ms fade
                // ends.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable2(12, activity, alertDialog), 250);
                return;
            default:
                ProfileFragment hostFragment = (ProfileFragment) obj;
                TextView textView = (TextView) view2;
                // The animated value goes 0 to 1 and back to 0, and v*0.6+0.4 maps it to alpha 0.4
                // to 1.0. For example, v=0.5 gives alpha 0.7.
                ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f, 0.0f);
                animator.setDuration(300L);
                animator.addUpdateListener(a -> textView.setAlpha(((Float) a.getAnimatedValue()) * 0.6f + 0.4f));
                animator.addListener(new ExitAnimationListener(hostFragment, alertDialog));
                animator.start();
                return;
        }
    }
}

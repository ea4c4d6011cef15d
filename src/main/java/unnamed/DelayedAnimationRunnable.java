/*
 * When run, loads a slide-down fade-out animation, attaches a HideOnAnimationEnd listener for the
 * target view, and starts the animation on that view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cybelor.ffkhelobd.R;

public final class DelayedAnimationRunnable implements Runnable {
    public final int type;
    public final Context context;
    public final View view;

    public DelayedAnimationRunnable(Context context, View view, int type) {
        this.type = type;
        this.context = context;
        this.view = view;
    }

    @Override
    public final void run() {
        Animation slideDownFadeOut;
        // Both branches do the same work, so every type value plays the same animation with the
        // same listener.
        switch (this.type) {
            case 0:
                // A fresh Animation is loaded on each run, so the listener is attached to this
                // instance only and never shared between runs.
                slideDownFadeOut = AnimationUtils.loadAnimation(context, R.anim.slide_down_fade_out);
                slideDownFadeOut.setAnimationListener(new HideOnAnimationEnd(this.view));
                this.view.startAnimation(slideDownFadeOut);
                return;

            default:
                slideDownFadeOut = AnimationUtils.loadAnimation(context, R.anim.slide_down_fade_out);
                slideDownFadeOut.setAnimationListener(new HideOnAnimationEnd(this.view));

                this.view.startAnimation(slideDownFadeOut);
        }
    }
}

/*
 * Runnable for the first half of a press effect. The view shrinks to 95% and moves 10 px down over
 * 200 ms, then ScaleOutRunnable takes over.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class PressAnimationStarter implements Runnable {
    public final View view;

    public PressAnimationStarter(View animatedView) {
        this.view = animatedView;
    }

    @Override
    public void run() {
        // The end action receives this object so the follow-up can reach the same view.
        Runnable onEnd = new ScaleOutRunnable(this);
        view.animate()
                .scaleX(0.95f)
                .scaleY(0.95f)
                .translationY(10f)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(onEnd);
    }
}

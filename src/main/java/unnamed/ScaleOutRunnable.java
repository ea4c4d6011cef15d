/*
 * Second half of the press effect: it returns the starter's view to full size and zero offset over
 * 150 ms, then hands control to LoopAnimationRunnable.
 */
package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;

public final class ScaleOutRunnable implements Runnable {
    public final PressAnimationStarter starter;

    public ScaleOutRunnable(PressAnimationStarter starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        PressAnimationStarter holder = starter;
        // The view is reached through the starter so both halves animate the same view.
        // withEndAction runs only when the animation ends normally, not when it is cancelled.
        holder.view.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .translationY(0f)
                .setDuration(150)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(new LoopAnimationRunnable(this));
    }
}

package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Second step of the view animation: restores scale and position,
 * then starts the endless animations of {@link LoopAnimationRunnable}.
 */
public final class RestoreAnimationRunnable implements Runnable {

    public final ShrinkAnimationRunnable shrinkRunnable;

    public RestoreAnimationRunnable(ShrinkAnimationRunnable shrinkRunnable) {
        this.shrinkRunnable = shrinkRunnable;
    }

    @Override
    public void run() {
        shrinkRunnable.view.animate()
                .scaleX(1f).scaleY(1f).translationY(0f)
                .setDuration(150)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(new LoopAnimationRunnable(this));
    }
}

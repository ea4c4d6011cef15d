package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * First step of the view animation: shrinks the view slightly and moves it down,
 * then hands over to {@link RestoreAnimationRunnable}.
 */
public final class ShrinkAnimationRunnable implements Runnable {

    public final View view;

    public ShrinkAnimationRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.animate()
                .scaleX(0.95f).scaleY(0.95f)
                .translationY(10f)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(new RestoreAnimationRunnable(this));
    }
}

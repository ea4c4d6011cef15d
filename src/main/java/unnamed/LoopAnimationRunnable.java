/*
 * Starts four endless animations on the view reached through restoreRunnable.shrinkRunnable, and
 * is the end action of RestoreAnimationRunnable. Each animator targets a property name returned by
 * StringDecryptor and runs independently of the others.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * Last step of the view animation: starts four endless back-and-forth animations on the view.
 */
public final class LoopAnimationRunnable implements Runnable {

    public final RestoreAnimationRunnable restoreRunnable;

    public LoopAnimationRunnable(RestoreAnimationRunnable restoreRunnable) {
        this.restoreRunnable = restoreRunnable;
    }

    public LoopAnimationRunnable(ScaleOutRunnable scaleOut) {
        // Wraps the starter's view in new step objects only so run() can reach it through
        // restoreRunnable.shrinkRunnable.view. Building them starts no animation.
        this(new RestoreAnimationRunnable(new ShrinkAnimationRunnable(scaleOut.starter.view)));
    }

    @Override
    public void run() {
        // With REVERSE and INFINITE repeats, this goes 0 to -60 and back again, each leg taking
        // 1200 ms, forever.
        ObjectAnimator largeOffsetAnimator = ObjectAnimator.ofFloat(
                restoreRunnable.shrinkRunnable.view, StringDecryptor.decrypt("", ""), 0f, -60f);
        largeOffsetAnimator.setDuration(1200);
        largeOffsetAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        largeOffsetAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        largeOffsetAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator smallOffsetAnimator = ObjectAnimator.ofFloat(
                restoreRunnable.shrinkRunnable.view, StringDecryptor.decrypt("", ""), 0f, -25f);
        smallOffsetAnimator.setDuration(1800);
        smallOffsetAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        smallOffsetAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        smallOffsetAnimator.setInterpolator(new DecelerateInterpolator());

        // The two pulse animators have the same values and timing, 1 to 1.08 over 1400 ms. They
        // set no interpolator, so ObjectAnimator's default easing applies.
        ObjectAnimator firstPulseAnimator = ObjectAnimator.ofFloat(
                restoreRunnable.shrinkRunnable.view, StringDecryptor.decrypt("", ""), 1f, 1.08f);
        firstPulseAnimator.setDuration(1400);
        firstPulseAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        firstPulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator secondPulseAnimator = ObjectAnimator.ofFloat(
                restoreRunnable.shrinkRunnable.view, StringDecryptor.decrypt("", ""), 1f, 1.08f);
        secondPulseAnimator.setDuration(1400);
        secondPulseAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        secondPulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        // Started separately rather than in a set, so nothing here cancels them. Their periods of
        // 1200, 1800 and 1400 ms drift in and out of phase.
        largeOffsetAnimator.start();
        smallOffsetAnimator.start();
        firstPulseAnimator.start();
        secondPulseAnimator.start();
    }
}

package unnamed;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class LoopAnimationRunnable implements Runnable {
    public final ScaleOutRunnable scaleOut;

    public LoopAnimationRunnable(ScaleOutRunnable scaleOut) {
        this.scaleOut = scaleOut;
    }

    @Override
    public void run() {
        ScaleOutRunnable holder = scaleOut;

        ObjectAnimator jump = ObjectAnimator.ofFloat(holder.starter.view, StringDecryptor.decrypt("", ""), 0f, -60f);
        jump.setDuration(1200);
        jump.setRepeatCount(ObjectAnimator.INFINITE);
        jump.setRepeatMode(ObjectAnimator.REVERSE);
        jump.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator hover = ObjectAnimator.ofFloat(holder.starter.view, StringDecryptor.decrypt("", ""), 0f, -25f);
        hover.setDuration(1800);
        hover.setRepeatCount(ObjectAnimator.INFINITE);
        hover.setRepeatMode(ObjectAnimator.REVERSE);
        hover.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator breatheX = ObjectAnimator.ofFloat(holder.starter.view, StringDecryptor.decrypt("", ""), 1f, 1.08f);
        breatheX.setDuration(1400);
        breatheX.setRepeatCount(ObjectAnimator.INFINITE);
        breatheX.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator breatheY = ObjectAnimator.ofFloat(holder.starter.view, StringDecryptor.decrypt("", ""), 1f, 1.08f);
        breatheY.setDuration(1400);
        breatheY.setRepeatCount(ObjectAnimator.INFINITE);
        breatheY.setRepeatMode(ObjectAnimator.REVERSE);

        jump.start();
        hover.start();
        breatheX.start();
        breatheY.start();
    }
}

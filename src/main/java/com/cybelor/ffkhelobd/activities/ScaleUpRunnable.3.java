package com.cybelor.ffkhelobd.activities;

import android.view.animation.AccelerateDecelerateInterpolator;

final class ScaleUpRunnable implements Runnable {
    final ScaleDownRunnable scaleDown;

    ScaleUpRunnable(ScaleDownRunnable scaleDown) { this.scaleDown = scaleDown; }

    @Override
    public void run() {
        scaleDown.view.animate()
            .scaleX(1f).scaleY(1f).translationY(0f).setDuration(150)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .withEndAction(new LoopAnimationRunnable(this));
    }
}

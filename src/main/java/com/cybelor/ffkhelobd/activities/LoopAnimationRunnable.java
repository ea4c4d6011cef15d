/*
 * Starts four endless ObjectAnimators on the view reached through scaleUp.scaleDown.view, each
 * animating a property named by a decrypted string. Two run from 0 to -60 and from 0 to -25, and
 * two run from 1 to 1.08. Every animator reverses at each end and never stops by itself. Their
 * durations of 1200, 1800 and 1400 ms make the cycles drift out of phase with each other.
 */
package com.cybelor.ffkhelobd.activities;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import unnamed.StringDecryptor;

final class LoopAnimationRunnable implements Runnable {
    private final ScaleUpRunnable scaleUp;

    LoopAnimationRunnable(ScaleUpRunnable scaleUp) { this.scaleUp = scaleUp; }

    @Override
    public void run() {
        View v = scaleUp.scaleDown.view;

        ObjectAnimator bounce = ObjectAnimator.ofFloat(v, StringDecryptor.decrypt("", ""), 0f, -60f);
        bounce.setDuration(1200);
        // INFINITE with REVERSE makes every cycle go out and back, so one full round trip of
        // bounce takes 2400 ms.
        bounce.setRepeatCount(ObjectAnimator.INFINITE);
        bounce.setRepeatMode(ObjectAnimator.REVERSE);
        bounce.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator subtle = ObjectAnimator.ofFloat(v, StringDecryptor.decrypt("", ""), 0f, -25f);
        subtle.setDuration(1800);
        subtle.setRepeatCount(ObjectAnimator.INFINITE);
        subtle.setRepeatMode(ObjectAnimator.REVERSE);
        subtle.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, StringDecryptor.decrypt("", ""), 1f, 1.08f);
        scaleX.setDuration(1400);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, StringDecryptor.decrypt("", ""), 1f, 1.08f);
        scaleY.setDuration(1400);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);

        bounce.start();
        subtle.start();
        scaleX.start();
        scaleY.start();
    }
}

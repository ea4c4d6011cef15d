/*
 * Last step of the entrance chain: once ScaleUpRunnable's animation ends, run reaches the view
 * through scaleUp.scaleDown.view and starts four endless, reversing ObjectAnimators on properties
 * named by decrypted strings. Two move the view between 0 and −60 over 1200 ms and between 0 and
 * −25 over 1800 ms. The other two scale it between 1.0 and 1.08 over 1400 ms, and the differing
 * durations keep the loops drifting out of step.
 */
package com.cybelor.ffkhelobd.activities;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import unnamed.StringDecryptor;

final class FloatLoopRunnable implements Runnable {
    private final ScaleUpRunnable scaleUp;

    FloatLoopRunnable(ScaleUpRunnable scaleUp) {
        this.scaleUp = scaleUp;
    }

    @Override
    public void run() {
        View view = scaleUp.scaleDown.view;

        // None of these animators is kept in a field. The cancel() in _floatingAnimation stops
        // only the view's ViewPropertyAnimator, not these loops.
        ObjectAnimator floatY = ObjectAnimator.ofFloat(view, StringDecryptor.decrypt("", ""), 0f, -60f);
        floatY.setDuration(1200);
        floatY.setRepeatCount(ValueAnimator.INFINITE);
        floatY.setRepeatMode(ValueAnimator.REVERSE);
        floatY.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator floatX = ObjectAnimator.ofFloat(view, StringDecryptor.decrypt("", ""), 0f, -25f);
        floatX.setDuration(1800);
        floatX.setRepeatCount(ValueAnimator.INFINITE);
        floatX.setRepeatMode(ValueAnimator.REVERSE);
        floatX.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, StringDecryptor.decrypt("", ""), 1.0f, 1.08f);
        scaleXAnim.setDuration(1400);
        scaleXAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleXAnim.setRepeatMode(ValueAnimator.REVERSE);

        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, StringDecryptor.decrypt("", ""), 1.0f, 1.08f);
        scaleYAnim.setDuration(1400);
        scaleYAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnim.setRepeatMode(ValueAnimator.REVERSE);

        floatY.start();
        floatX.start();
        scaleXAnim.start();
        scaleYAnim.start();
    }
}

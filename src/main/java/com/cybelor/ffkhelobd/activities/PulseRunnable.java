/*
 * Starts four endless, reversing ObjectAnimators on the view held by the owner's scaleDown,
 * forming the idle loop of the entrance animation chain. The first runs 0 to -60 over 1200ms, the
 * second 0 to -25 over 1800ms, and the last two 1 to 1.08 over 1400ms. The different durations let
 * the motions drift out of phase.
 */
package com.cybelor.ffkhelobd.activities;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import unnamed.StringDecryptor;

public final class PulseRunnable implements Runnable {
	public final ScaleUpRunnable owner;

	public PulseRunnable(ScaleUpRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ScaleUpRunnable ru = owner;
		// Each property is set by a name from StringDecryptor.decrypt. With INFINITE repeats, the
		// animators keep running until something cancels them.
		ObjectAnimator bounce = ObjectAnimator.ofFloat(ru.scaleDown.view, StringDecryptor.decrypt("", ""), 0f, -60f);
		bounce.setDuration(1200);
		bounce.setRepeatCount(ObjectAnimator.INFINITE);
		bounce.setRepeatMode(ObjectAnimator.REVERSE);
		bounce.setInterpolator(new AccelerateDecelerateInterpolator());

		ObjectAnimator drift = ObjectAnimator.ofFloat(ru.scaleDown.view, StringDecryptor.decrypt("", ""), 0f, -25f);
		drift.setDuration(1800);
		drift.setRepeatCount(ObjectAnimator.INFINITE);
		drift.setRepeatMode(ObjectAnimator.REVERSE);
		drift.setInterpolator(new DecelerateInterpolator());

		// Both scale animators share the same duration and range, so X and Y stay in step.
		ObjectAnimator softScaleX = ObjectAnimator.ofFloat(ru.scaleDown.view, StringDecryptor.decrypt("", ""), 1f, 1.08f);
		softScaleX.setDuration(1400);
		softScaleX.setRepeatCount(ObjectAnimator.INFINITE);
		softScaleX.setRepeatMode(ObjectAnimator.REVERSE);

		ObjectAnimator softScaleY = ObjectAnimator.ofFloat(ru.scaleDown.view, StringDecryptor.decrypt("", ""), 1f, 1.08f);
		softScaleY.setDuration(1400);
		softScaleY.setRepeatCount(ObjectAnimator.INFINITE);
		softScaleY.setRepeatMode(ObjectAnimator.REVERSE);

		bounce.start();
		drift.start();
		softScaleX.start();
		softScaleY.start();
	}
}

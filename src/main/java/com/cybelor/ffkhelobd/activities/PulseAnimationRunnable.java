/*
 * Starts four endless, back-and-forth property animations on the view that ScaleUpRunnable's
 * scaleDown holds. The chain of runnables passes this view along from step to step. Each animator
 * reverses at its end, so a full cycle takes twice its duration: for example, the first moves 0 →
 * -60 → 0 over 2400ms. The four durations differ (1200, 1800, 1400 and 1400ms), so the first two
 * fall out of step with the others while the last two stay in step. Nothing here keeps references
 * to the animators, so this code has no way to stop them.
 */
package com.cybelor.ffkhelobd.activities;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import unnamed.StringDecryptor;

public final class PulseAnimationRunnable implements Runnable {
	
	public final ScaleUpRunnable scaleUp;
	
	public PulseAnimationRunnable(ScaleUpRunnable scaleUp) {
		this.scaleUp = scaleUp;
	}
	
	@Override
	public final void run() {
		ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(scaleUp.scaleDown.view, StringDecryptor.decrypt("", ""), 0f, -60f);
		firstAnimator.setDuration(1200);
		firstAnimator.setRepeatCount(ObjectAnimator.INFINITE);
		firstAnimator.setRepeatMode(ObjectAnimator.REVERSE);
		firstAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		
		ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(scaleUp.scaleDown.view, StringDecryptor.decrypt("", ""), 0f, -25f);
		secondAnimator.setDuration(1800);
		secondAnimator.setRepeatCount(ObjectAnimator.INFINITE);
		secondAnimator.setRepeatMode(ObjectAnimator.REVERSE);
		secondAnimator.setInterpolator(new DecelerateInterpolator());
		
		// No interpolator is set on this animator or the next one, so ObjectAnimator's default
		// accelerate-decelerate curve applies. Both run from 1.0 to 1.08 with the same timing, so
		// they move together.
		ObjectAnimator thirdAnimator = ObjectAnimator.ofFloat(scaleUp.scaleDown.view, StringDecryptor.decrypt("", ""), 1.0f, 1.08f);
		thirdAnimator.setDuration(1400);
		thirdAnimator.setRepeatCount(ObjectAnimator.INFINITE);
		thirdAnimator.setRepeatMode(ObjectAnimator.REVERSE);
		
		ObjectAnimator fourthAnimator = ObjectAnimator.ofFloat(scaleUp.scaleDown.view, StringDecryptor.decrypt("", ""), 1.0f, 1.08f);
		fourthAnimator.setDuration(1400);
		fourthAnimator.setRepeatCount(ObjectAnimator.INFINITE);
		fourthAnimator.setRepeatMode(ObjectAnimator.REVERSE);
		
		firstAnimator.start();
		secondAnimator.start();
		thirdAnimator.start();
		fourthAnimator.start();
	}
	
}

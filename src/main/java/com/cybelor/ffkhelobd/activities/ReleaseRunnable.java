/*
 * Third step: it restores scale 1 and translation 0 over 150 ms, then passes itself to
 * LoopingAnimationRunnable, which reaches the view through pressDown.view.
 */
package com.cybelor.ffkhelobd.activities;

import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * ReleaseRunnable - Scales the view back to normal size and position
 */
public final class ReleaseRunnable implements Runnable {
	public final PressDownRunnable pressDown;
	public ReleaseRunnable(PressDownRunnable p) { this.pressDown = p; }
	
	@Override
	public void run() {
		pressDown.view.animate()
		.scaleX(1f).scaleY(1f).translationY(0f)
		.setDuration(150)
		.setInterpolator(new AccelerateDecelerateInterpolator())
		.withEndAction(new LoopingAnimationRunnable(this));
	}
}

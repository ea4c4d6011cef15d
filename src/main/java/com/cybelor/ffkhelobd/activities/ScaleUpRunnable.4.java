package com.cybelor.ffkhelobd.activities;

import android.view.animation.AccelerateDecelerateInterpolator;

public final class ScaleUpRunnable implements Runnable {
	
	public final ScaleDownRunnable scaleDown;
	
	public ScaleUpRunnable(ScaleDownRunnable scaleDown) {
		this.scaleDown = scaleDown;
	}
	
	@Override
	public final void run() {
		scaleDown.view.animate()
				.scaleX(1f)
				.scaleY(1f)
				.translationY(0f)
				.setDuration(150)
				.setInterpolator(new AccelerateDecelerateInterpolator())
				.withEndAction(new PulseAnimationRunnable(this));
	}
	
}

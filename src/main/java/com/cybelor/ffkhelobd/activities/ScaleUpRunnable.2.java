package com.cybelor.ffkhelobd.activities;

import android.view.animation.AccelerateDecelerateInterpolator;

public final class ScaleUpRunnable implements Runnable {
	public final ScaleDownRunnable owner;

	public ScaleUpRunnable(ScaleDownRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.view.animate()
				.scaleX(1f)
				.scaleY(1f)
				.translationY(0f)
				.setDuration(150)
				.setInterpolator(new AccelerateDecelerateInterpolator())
				.withEndAction(new PulseRunnable(this));
	}
}

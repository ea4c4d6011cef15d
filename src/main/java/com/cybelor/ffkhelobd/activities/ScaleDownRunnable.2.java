package com.cybelor.ffkhelobd.activities;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class ScaleDownRunnable implements Runnable {
	public final View view;

	public ScaleDownRunnable(View view) {
		this.view = view;
	}

	@Override
	public final void run() {
		view.animate()
				.scaleX(0.95f)
				.scaleY(0.95f)
				.translationY(10f)
				.setDuration(200)
				.setInterpolator(new DecelerateInterpolator())
				.withEndAction(new ScaleUpRunnable(this));
	}
}

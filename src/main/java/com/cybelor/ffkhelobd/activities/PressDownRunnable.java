/*
 * Second step of the chain: it shrinks the view to 95% and drops it 10px over 200 ms, then passes
 * itself to ReleaseRunnable, which reaches the view through it.
 */
package com.cybelor.ffkhelobd.activities;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * PressDownRunnable - Shrinks the view slightly and moves it down
 */
public final class PressDownRunnable implements Runnable {
	public final View view;
	public PressDownRunnable(View v) { this.view = v; }
	
	@Override
	public void run() {
		view.animate()
		.scaleX(0.95f).scaleY(0.95f).translationY(10f)
		.setDuration(200)
		.setInterpolator(new DecelerateInterpolator())
		.withEndAction(new ReleaseRunnable(this));
	}
}

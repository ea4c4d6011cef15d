package com.cybelor.ffkhelobd.activities;

import android.graphics.drawable.GradientDrawable;

final public class RoundedBackgroundDrawable extends GradientDrawable {

	public RoundedBackgroundDrawable() {
		super();
	}
}

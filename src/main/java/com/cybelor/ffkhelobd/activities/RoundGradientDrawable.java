package com.cybelor.ffkhelobd.activities;

import android.graphics.drawable.GradientDrawable;

/** Rounded background of the progress dialog. */
public final class RoundGradientDrawable extends GradientDrawable {
}

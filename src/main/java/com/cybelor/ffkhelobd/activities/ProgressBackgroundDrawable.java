package com.cybelor.ffkhelobd.activities;

import android.graphics.drawable.GradientDrawable;

public class ProgressBackgroundDrawable extends GradientDrawable {
}

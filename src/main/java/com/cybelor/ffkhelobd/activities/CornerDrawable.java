package com.cybelor.ffkhelobd.activities;

import android.graphics.drawable.GradientDrawable;

public final class CornerDrawable extends GradientDrawable {
    public CornerDrawable() {}
}

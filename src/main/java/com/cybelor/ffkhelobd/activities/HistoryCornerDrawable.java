package com.cybelor.ffkhelobd.activities;

import android.graphics.drawable.GradientDrawable;

public final class HistoryCornerDrawable extends GradientDrawable {
    public HistoryCornerDrawable() {}
}

package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class NumberFocusedBackground extends GradientDrawable {}

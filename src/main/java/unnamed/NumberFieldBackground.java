package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class NumberFieldBackground extends GradientDrawable {}

package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class NumberUnfocusedBackground extends GradientDrawable {}

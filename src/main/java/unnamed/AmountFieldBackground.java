package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class AmountFieldBackground extends GradientDrawable {}

package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class AmountFocusedBackground extends GradientDrawable {}

package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class AmountUnfocusedBackground extends GradientDrawable {}

package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class BkashUnselectedBackground extends GradientDrawable {}

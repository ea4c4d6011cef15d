package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class BkashUnselectedAltBackground extends GradientDrawable {}

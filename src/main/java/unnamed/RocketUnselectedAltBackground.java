package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class RocketUnselectedAltBackground extends GradientDrawable {}

package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class RocketUnselectedBackground extends GradientDrawable {}

package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class RocketSelectedBackground extends GradientDrawable {}

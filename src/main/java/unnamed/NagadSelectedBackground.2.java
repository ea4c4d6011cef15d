package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class NagadSelectedBackground extends GradientDrawable {}

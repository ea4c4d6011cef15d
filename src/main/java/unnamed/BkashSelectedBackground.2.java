package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class BkashSelectedBackground extends GradientDrawable {}

package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class NagadUnselectedBackground extends GradientDrawable {}

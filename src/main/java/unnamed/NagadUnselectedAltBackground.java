package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class NagadUnselectedAltBackground extends GradientDrawable {}

package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class RoundedOutlineDrawable extends GradientDrawable {
}

package unnamed;

import android.graphics.drawable.GradientDrawable;

/**
 * NAGAD button — SELECTED state
 */
public final class NagadSelectedBackground extends GradientDrawable {
}

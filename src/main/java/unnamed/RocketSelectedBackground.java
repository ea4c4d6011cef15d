package unnamed;

import android.graphics.drawable.GradientDrawable;

/**
 * ROCKET button — SELECTED state
 */
public final class RocketSelectedBackground extends GradientDrawable {
}

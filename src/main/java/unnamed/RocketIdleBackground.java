package unnamed;

import android.graphics.drawable.GradientDrawable;

/**
 * ROCKET button — IDLE state
 */
public final class RocketIdleBackground extends GradientDrawable {
}

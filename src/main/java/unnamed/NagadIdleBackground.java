package unnamed;

import android.graphics.drawable.GradientDrawable;

/**
 * NAGAD button — IDLE state
 */
public final class NagadIdleBackground extends GradientDrawable {
}

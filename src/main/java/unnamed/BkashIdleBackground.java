package unnamed;

import android.graphics.drawable.GradientDrawable;

/**
 * BKASH button — IDLE state
 */
public final class BkashIdleBackground extends GradientDrawable {
}

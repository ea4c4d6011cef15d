package unnamed;

import android.graphics.drawable.GradientDrawable;

/**
 * BKASH button — SELECTED state
 */
public final class BkashSelectedBackground extends GradientDrawable {
}

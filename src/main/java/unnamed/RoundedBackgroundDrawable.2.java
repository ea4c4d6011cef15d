package unnamed;

import android.graphics.drawable.GradientDrawable;

/**
 * Background drawable of the loading-overlay card.
 */
public final class RoundedBackgroundDrawable extends GradientDrawable {
}

/*
 * Static one-line wrappers around WindowInsets.Builder setters and the WindowInsetsAnimation
 * constructor. Each takes a WindowInsets.Type bit mask that selects which inset types are
 * affected. The builder wrappers change the builder in place, so several can be called in sequence
 * before build().
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class WindowInsetsHelper {
    public static void putInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    /**
     * Sets the insets used regardless of visibility, as if the bars were shown. The platform
     * throws IllegalArgumentException if the mask includes the IME type.
     */
    public static void putInsetsIgnoringVisibility(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsetsIgnoringVisibility(typeMask, insets);
    }

    public static void putVisible(WindowInsets.Builder builder, int typeMask, boolean visible) {
        builder.setVisible(typeMask, visible);
    }
}

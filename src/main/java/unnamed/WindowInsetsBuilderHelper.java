/*
 * Static helpers that forward directly to platform APIs for creating a WindowInsets.Builder,
 * setting its inset kinds and display cutout, and saving ViewPager2's styleable attribute data.
 * Each one only passes its arguments through. The setters change the given builder and return
 * nothing, so callers keep using their own builder reference. These platform calls exist from
 * Android 10 (API 29) onward.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.viewpager2.widget.ViewPager2;

public final class WindowInsetsBuilderHelper {

    public static void withSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void withSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void withMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void withTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void withDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static void withStableInsets(WindowInsets.Builder builder, Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }

    public static void saveStyleableAttributes(ViewPager2 view, Context context, int[] attr, AttributeSet attrs, TypedArray a) {
        // Both trailing zeros mean no default style attribute and no default style resource.
        view.saveAttributeDataForStyleable(context, attr, attrs, a, 0, 0);
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
        // Starting from existing insets means only the kinds that change need to be set again.
        return new WindowInsets.Builder(insets);
    }
}

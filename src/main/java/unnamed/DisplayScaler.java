/*
 * Rescales an activity's display metrics so the screen width always comes to 360
 * density-independent pixels.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class DisplayScaler {
    private static final float TARGET_CSSPX = 360f;

    public static float density = -1f;

    public static void applyScaledDensity(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();

        if(density == -1f) {
            density = dm.density;
        }

        // The cached density cancels out, leaving widthPixels / 360: a 1080-pixel-wide screen
        // gives density 3.0 and densityDpi 480.
        float my = (((float) dm.widthPixels) / density) / TARGET_CSSPX * density;

        dm.density = my;
        dm.scaledDensity = my;
        dm.densityDpi = (int) (my * 160.0f);
    }
}

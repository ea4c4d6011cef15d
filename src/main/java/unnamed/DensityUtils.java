/*
 * Converts density-independent pixels to pixels using the context's display density.
 */
package unnamed;

import android.content.Context;

public final class DensityUtils {
    public static float dpToPxFloat(Context context, int i) {
        return i * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, int i) {
        // The cast truncates toward zero, so 3 dp at density 1.5 gives 4.5, stored as 4.
        return (int) (i * context.getResources().getDisplayMetrics().density);
    }
}

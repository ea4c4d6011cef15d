/*
 * Sets the pace of RecyclerView smooth scrolling by overriding three LinearSmoothScroller hooks:
 * speed per pixel, deceleration time and scrolling time.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller with a slower speed and fixed scrolling and deceleration times.
 */
public final class PagedSmoothScroller extends LinearSmoothScroller {

    public PagedSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics dm) {
        // The speed scales with screen density, e.g. 450 dpi gives 1.0 ms per pixel and 300 dpi
        // gives 1.5 ms per pixel.
        return 450f / dm.densityDpi;
    }

    @Override
    public int calculateTimeForDeceleration(int dx) {
        // Both timings ignore dx and return constants, so short and long scrolls take the same 700
        // ms and 1600 ms.
        return 700;
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        return 1600;
    }
}

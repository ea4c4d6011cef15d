/*
 * Ends the loading state of the fragment held by a HomeResponseCallback: it stops and hides the
 * shimmer placeholder, then shows the main content view. It does this only while the fragment is
 * attached, and each view is null-checked first. Variant 0 and every other value run the same
 * steps, so the chosen variant does not change the result.
 */
package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerHideRunnable implements Runnable {

    public final int variant;
    public final HomeResponseCallback target;

    public ShimmerHideRunnable(HomeResponseCallback target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                HomeResponseCallback t = target;
                // Skips all view work once the fragment has been detached, for example when the
                // runnable fires after the user has left the screen.
                if (t.fragment.isAdded()) {
                    ShimmerFrameLayout shimmer = t.fragment.shimmerContainer;
                    if (shimmer != null) {
                        // Stops the animation before hiding the placeholder, so it does not keep
                        // running while the placeholder is gone.
                        shimmer.stopShimmer();
                        t.fragment.shimmerContainer.setVisibility(View.GONE);
                    }
                    // The content is still made visible even if there was no shimmer view to hide.
                    View content = t.fragment.mainBackground;
                    if (content != null) {
                        content.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            default: {
                HomeResponseCallback t = target;
                if (t.fragment.isAdded()) {
                    ShimmerFrameLayout shimmer = t.fragment.shimmerContainer;
                    if (shimmer != null) {
                        shimmer.stopShimmer();
                        t.fragment.shimmerContainer.setVisibility(View.GONE);
                    }
                    View content = t.fragment.mainBackground;
                    if (content != null) {
                        content.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
        }
    }
}

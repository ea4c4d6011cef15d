/*
 * Delayed UI step that ends a loading state by stopping a shimmer placeholder, hiding it and
 * revealing the real content. Modes 0 and 1 do the same work on a ResponseHandler's host fragment.
 * Any other mode works on a MatchDetailsCallback's activity and also turns off its progress
 * indicator. Each branch casts the target, so the target type must match the mode.
 */
package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewUpdateRunnable implements Runnable {
        public final int mode;
        public final ApiClient.ResponseCallback target;

    public ViewUpdateRunnable(ApiClient.ResponseCallback target, int mode) {
            this.mode = mode;
            this.target = target;
        }

    @Override
    public final void run() {
            switch (mode) {
                case 0: {
                    ResponseHandler rh = (ResponseHandler) target;
                    // The runnable can run after the host fragment is gone; isAdded skips all view
                    // work in that case.
                    if (rh.host.isAdded()) {
                        ShimmerFrameLayout shimmer = rh.host.shimmer_view_container;
                        if (shimmer != null) {
                            shimmer.stopShimmer();
                            rh.host.shimmer_view_container.setVisibility(View.GONE);
                        }
                        View content = rh.host.main_content;
                        if (content != null) content.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 1: {
                    ResponseHandler rh = (ResponseHandler) target;
                    if (rh.host.isAdded()) {
                        ShimmerFrameLayout shimmer = rh.host.shimmer_view_container;
                        if (shimmer != null) {
                            shimmer.stopShimmer();
                            rh.host.shimmer_view_container.setVisibility(View.GONE);
                        }
                        View content = rh.host.main_content;
                        if (content != null) content.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                default: {
                    MatchDetailsCallback mc = (MatchDetailsCallback) target;
                    // Guards the delayed post from MatchDetailsCallback when it fires after the
                    // activity has been destroyed.
                    if (!mc.activity.isDestroyed()) {
                        ShimmerFrameLayout shimmer = mc.activity.shimmerLayout;
                        if (shimmer != null) {
                            shimmer.stopShimmer();
                            mc.activity.shimmerLayout.setVisibility(View.GONE);
                        }
                        View background = mc.activity.mainBackground;
                        if (background != null) {
                            background.setVisibility(View.VISIBLE);
                        }
                        // Only this branch hides progress; the fragment branches leave any
                        // progress indicator alone.
                        mc.activity.setProgressVisible(false);
                    }
                    break;
                }
            }
        }
    }

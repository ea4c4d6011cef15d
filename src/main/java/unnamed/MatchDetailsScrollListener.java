/*
 * Watches the details list for two things. When the user scrolls down to the last item, it asks
 * the activity for the next page of teams. While the user keeps scrolling past either end, it
 * stretches the list vertically, and when scrolling stops any stretch springs back to normal size.
 * The stretch state lives in one-element arrays shared with whoever built the listener.
 */
package unnamed;

import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

public final class MatchDetailsScrollListener extends RecyclerView.OnScrollListener {
    public final float[] pullOffsets; // accumulated overscroll distance
    public final boolean[] pulled;     // whether the list is currently stretched
    public final CybelorMatchDetailsActivity activity;

    /**
     * Only element 0 of each array is used, so each array must have at least one element.
     */
    public MatchDetailsScrollListener(CybelorMatchDetailsActivity activity,
                                      float[] pullOffsets,
                                      boolean[] pulled) {
        this.activity = activity;
        this.pullOffsets = pullOffsets;
        this.pulled = pulled;
    }

    @Override
    public final void onScrollStateChanged(
            @NonNull RecyclerView view,
            int newState) {
        super.onScrollStateChanged(view, newState);
        // Only the idle state resets the stretch, so the list stays stretched until scrolling
        // fully stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (this.pulled[0]) {
                this.pulled[0] = false;
                this.pullOffsets[0] = 0.0f;
                // Cancelling first stops any running scale animation, so the spring-back starts
                // from the current scale.
                view.animate().cancel();
                view.animate().scaleY(1.0f)
                        .setInterpolator(new OvershootInterpolator())
                        .setDuration(700L).start();
            }
        }
    }

    @Override
    public final void onScrolled(
            @NonNull RecyclerView view,
            int dx,
            int dy) {
        super.onScrolled(view, dx, dy);
        boolean canUp = view.canScrollVertically(-1);
        boolean canDown = view.canScrollVertically(1);
        // The cast assumes a LinearLayoutManager and throws for any other type; if there is no
        // manager, both paging and stretching are skipped.
        LinearLayoutManager rvLayoutMgr = (LinearLayoutManager) view.getLayoutManager();
        if (rvLayoutMgr != null) {
            int childCount = rvLayoutMgr.getChildCount();
            int totalItemCount = rvLayoutMgr.getItemCount();
            int firstVisiblePos = rvLayoutMgr.findFirstVisibleItemPosition();
            if (!this.activity.isLoading) {
                CybelorMatchDetailsActivity host = this.activity;
                // Paging fires only while scrolling down once the visible items reach the end: 5
                // visible from position 15 in a list of 20 gives 20 >= 20. The firstVisiblePos
                // check excludes NO_POSITION, which is -1. isLoading and hasMorePages are only
                // read here, so the activity must update them itself to avoid repeated loads.
                if (host.hasMorePages
                        && dy > 0
                        && (childCount + firstVisiblePos >= totalItemCount)
                        && firstVisiblePos >= 0) {
                    host.loadTeams();
                    host.setProgressVisible(true);
                }
            }
            // Stretch the list when scrolling past either end
            if ((!canUp && dy < 0) || (!canDown && dy > 0)) {
                this.pullOffsets[0] += dy;
                this.pulled[0] = true;
                // The stretch grows with the total offset but levels off toward 0.35: an offset of
                // 200 gives 200 / 400 * 0.35 = 0.175.
                float stretch = Math.min(
                        Math.abs(this.pullOffsets[0]) / (200.0f
                                + Math.abs(this.pullOffsets[0])) * 0.35f,
                        0.35f);
                // A list that can still scroll up is at its bottom, so it grows from its bottom
                // edge; otherwise it grows downward from the top edge.
                view.setPivotY(canUp ? (float) view.getHeight() : 0.0f);
                view.setScaleY(1.0f + stretch);
            } else {
                // An in-range scroll resets only the offset; the scale and the pulled flag are
                // restored when scrolling goes idle.
                this.pullOffsets[0] = 0.0f;
            }
        }
    }
}

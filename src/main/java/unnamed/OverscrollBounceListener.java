/*
 * Gives a RecyclerView a stretch effect when it is scrolled past either end, then springs it back.
 * onScrolled adds each delta to a shared offset while the list is at the top moving up or at the
 * bottom moving down, and scales the view vertically from that edge. onScrollStateChanged restores
 * the scale with an overshoot animation once scrolling goes idle.
 */
package unnamed;

import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class OverscrollBounceListener extends RecyclerView.OnScrollListener {

    /**
     * Single-element arrays, so the offset and the flag are shared by reference with whoever
     * passed them in.
     */
    public final float[] overscrollOffsets;
    public final boolean[] overscrollFlags;

    public OverscrollBounceListener(float[] overscrollOffsets, boolean[] overscrollFlags) {
        this.overscrollOffsets = overscrollOffsets;
        this.overscrollFlags = overscrollFlags;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Animates back only on idle and only if a stretch happened, so ordinary scrolls never
        // start an animation.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (overscrollFlags[0]) {
                overscrollFlags[0] = false;
                overscrollOffsets[0] = 0f;
                recyclerView.animate()
                        .scaleY(1f)
                        .setInterpolator(new OvershootInterpolator())
                        .setDuration(700)
                        .start();
            }
        }
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        boolean atTop = !recyclerView.canScrollVertically(-1);
        boolean atBottom = !recyclerView.canScrollVertically(1);
        if ((atTop && dy < 0) || (atBottom && dy > 0)) {
            overscrollOffsets[0] += dy;
            overscrollFlags[0] = true;
            float pull = Math.abs(overscrollOffsets[0]);
            float strength = 0.35f; // eka bar stretch hobe + 1 scale
            float maxPull = 200f; // koto vitora amount
            // Eases toward a cap: a pull of 200 gives t 0.5 and scale 1.175, and t stays below 1,
            // so the scale stays under 1.35.
            float t = pull / (pull + maxPull);
            float scaleY = 1f + Math.min(t * strength, strength);
            recyclerView.setPivotY(atTop ? 0f : recyclerView.getHeight());
            recyclerView.setScaleY(scaleY);
        } else {
            // Any ordinary scroll clears the accumulated pull, so the next stretch starts from
            // scale 1.
            overscrollOffsets[0] = 0f;
        }
    }

}

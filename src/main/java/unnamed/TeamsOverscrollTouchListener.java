/*
 * Tracks touches on teamsRecycler. A press records the start height, and a move that pulls upward
 * while the list cannot scroll further down stretches the list from its bottom edge. Lifting or
 * cancelling springs the scale back to 1 if a stretch happened. The start point and stretch flag
 * live in one-element arrays from the caller, so they keep their values between events.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

/**
 * Overscroll Touch Listener for match details (teamsRecycler).
 * Stretches the list when it is pulled past its end and springs it back on release.
 */
public final class TeamsOverscrollTouchListener implements View.OnTouchListener {

    public final float[] startY;
    public final boolean[] overscrolled;
    public final CybelorMatchDetailsActivity activity;

    public TeamsOverscrollTouchListener(CybelorMatchDetailsActivity activity, float[] startY, boolean[] overscrolled) {
        this.activity = activity;
        this.startY = startY;
        this.overscrolled = overscrolled;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY[0] = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // canScrollVertically(1) asks whether the list can still scroll toward its end;
                // false means it is at the bottom.
                boolean canScroll = activity.teamsRecycler.canScrollVertically(1);
                float dy = e.getY() - startY[0];
                // A negative dy means the finger has moved up from where it went down.
                if (!canScroll && dy < 0) {
                    overscrolled[0] = true;
                    float absPull = Math.abs(dy);
                    // The stretch grows with the pull but levels off: 300 px gives about 1 +
                    // 300/3300 × 0.35 ≈ 1.032, 3000 px gives 1.175, and the scale never reaches
                    // 1.35.
                    float scale = 1f + Math.min((absPull / (absPull + 3000)) * 0.35f, 0.35f);
                    // Anchor: stretch upward from the bottom of the view
                    activity.teamsRecycler.setPivotY(activity.teamsRecycler.getHeight());
                    activity.teamsRecycler.setScaleY(scale);
                    // Consuming the move keeps the list from scrolling while it is stretched;
                    // every other path returns false and lets the list handle the event.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The flag keeps a plain tap or a normal scroll from starting the spring-back
                // animation.
                if (overscrolled[0]) {
                    overscrolled[0] = false;
                    // Cancelling first makes the spring-back start from the current scale instead
                    // of fighting a running animation.
                    activity.teamsRecycler.animate().cancel();
                    // A 700 ms overshoot animation swings slightly past 1 and then settles.
                    activity.teamsRecycler.animate()
                            .scaleY(1f)
                            .setInterpolator(new OvershootInterpolator())
                            .setDuration(700)
                            .start();
                }
                break;
        }
        return false;
    }
}

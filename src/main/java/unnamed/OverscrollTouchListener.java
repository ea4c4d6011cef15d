/*
 * Gives the history list a rubber-band stretch when the user drags upward past its end. A down
 * event records the finger's Y in startY[0]. A move that pulls up while the list cannot scroll
 * further down scales the list from its bottom edge and sets pulled[0]. Up or cancel then animates
 * the scale back to 1 with an overshoot, and the one-element arrays share this state with the code
 * that made the listener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cybelor.ffkhelobd.activities.CybelorHistoryActivity;

public final class OverscrollTouchListener implements View.OnTouchListener {
    public final CybelorHistoryActivity activity;
    public final float[] startY;
    public final boolean[] pulled;

    public OverscrollTouchListener(CybelorHistoryActivity activity, float[] startY, boolean[] pulled) {
        this.activity = activity;
        this.startY = startY;
        this.pulled = pulled;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        float[] startYs = startY;
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            boolean[] pulledState = pulled;
            CybelorHistoryActivity activity = this.activity;
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_MOVE) {
                    boolean canScrollVertically = activity.historyList.canScrollVertically(1);
                    float delta = event.getY() - startYs[0];
                    if (!canScrollVertically && delta < 0.0F) {
                        pulledState[0] = true;
                        float abs = Math.abs(delta);
                        // The stretch grows with distance but levels off: a 1000 px pull gives
                        // 1000/4000*0.35 = 0.0875, so scale 1.0875, and no pull reaches 1.35.
                        float scale = Math.min(abs / (3000.0F + abs) * 0.35F, 0.35F) + 1.0F;
                        View list = activity.historyList;
                        list.setPivotY(list.getHeight());
                        activity.historyList.setScaleY(scale);
                        // Returning true consumes the move so the list does not also scroll.
                        return true;
                    }
                    return false;
                }
                if (actionMasked != MotionEvent.ACTION_CANCEL)
                    return false;
            }
            if (pulledState[0]) {
                pulledState[0] = false;
                activity.historyList.animate().scaleY(1.0F).setInterpolator(new OvershootInterpolator()).setDuration(700L).start();
            }
        } else {
            startYs[0] = event.getY();
        }
        return false;
    }
}

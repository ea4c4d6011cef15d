/*
 * Touch listener for press feedback. On press it gives a haptic tap and dims the view to 30%
 * opacity; on release or cancel it fades back to full opacity over 150 ms.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

public final class PressFeedbackTouchListener implements View.OnTouchListener{
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every case returns false, so the event still reaches the view's own handlers and clicks
        // keep firing.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                view.clearAnimation();
                view.setAlpha(0.3f);
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().alpha(1f).setDuration(150).start();
                return false;
            default:
                return false;
        }
    }
}

/*
 * Switches an input box between two looks as focus changes. On focus it sets the focused
 * background and starts the given animation on the box; on losing focus it restores the plain
 * background and clears the animation.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import com.cybelor.ffkhelobd.R;

public final class OtpFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final EditText editText;
    public final Animation focusAnimation;

    public OtpFocusListener(EditText editText, Animation focusAnimation, int mode) {
        this.mode = mode;
        this.editText = editText;
        this.focusAnimation = focusAnimation;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Mode 0 and every other value take the same path.
        switch (mode) {
            case 0:
                otpDashboard(v, hasFocus);
                break;
            default:
                otpDashboard(v, hasFocus);
                break;
        }
    }

    /**
     * Styles the stored editText rather than the view v passed in, so the listener may sit on a
     * different view from the box it styles.
     */
    public final void otpDashboard(View v, boolean hasFocus) {
        if (hasFocus) {
            editText.setBackgroundResource(R.drawable.bg_otp_focused);
            editText.startAnimation(focusAnimation);
        } else {
            editText.setBackgroundResource(R.drawable.bg_otp_box);
            editText.clearAnimation();
        }

    }
}

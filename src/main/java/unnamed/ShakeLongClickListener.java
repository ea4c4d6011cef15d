/*
 * A long-press handler for the OTP screen. It wipes all six digit fields on the activity and plays
 * the shake animation on their background layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorOtpActivity;

public final class ShakeLongClickListener implements View.OnLongClickListener {
    public final CybelorOtpActivity activity;

    public ShakeLongClickListener(CybelorOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.activity.otpField1.setText("");
        this.activity.otpField2.setText("");
        this.activity.otpField3.setText("");
        this.activity.otpField4.setText("");
        this.activity.otpField5.setText("");
        this.activity.otpField6.setText("");
        // The animation is reloaded from resources on each long press rather than cached.
        Animation shake = AnimationUtils.loadAnimation(this.activity, R.anim.shake);
        this.activity.otpBackgroundLayout.startAnimation(shake);
        // Returning true marks the long press as consumed, so no ordinary click fires after it.
        return true;
    }
}

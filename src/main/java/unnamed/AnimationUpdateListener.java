/*
 * Routes each ValueAnimator frame to one of five handlers, chosen by the index fixed at
 * construction. The stored target must be the type that index casts it to, or the first frame
 * throws ClassCastException. Indexes 0 to 3 hand the frame to a library helper, and every other
 * index, negative ones included, fades a TextView.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.onesignal.inAppMessages.internal.display.impl.OneSignalAnimate;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final Drawable.Callback target;

    public AnimationUpdateListener(Drawable.Callback callback, int i) {
        this.index = i;
        this.target = callback;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.index) {
            case 0:
                DrawerLayoutUtils.O((DrawerLayout) this.target, valueAnimator);
                return;
            case 1:
                LottieDrawable.O0O((LottieDrawable) this.target, valueAnimator);
                return;
            case 2:
                MaterialMainContainerBackHelper.O((ClippableRoundedCornerLayout) this.target, valueAnimator);
                return;
            case 3:
                OneSignalAnimate.O(valueAnimator, (View) this.target);
                return;
            default:
                ((TextView) this.target).setAlpha((((Float) valueAnimator.getAnimatedValue()).floatValue() * 0.6f) + 0.4f);
                return;
        }
    }
}

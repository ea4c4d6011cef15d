/*
 * On the first touch-down, plays the slide-down fade-out animation on the target view and hides
 * the view when the animation ends.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cybelor.ffkhelobd.R;

public final class SlideDownTouchListener implements View.OnTouchListener {

    public final Context context;
    public final View target;

    /**
     * Set on the first handled touch and never cleared, so the animation runs at most once per
     * listener. Later touches return false and fall through to the view's normal handling.
     */
    public boolean animating = false;

    public SlideDownTouchListener(Context context, View target) {
        this.context = context;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN && !animating) {

            animating = true;

            Animation slideDown =
                    AnimationUtils.loadAnimation(context, R.anim.slide_down_fade_out);

            slideDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    // GONE is applied only at the end, so the target stays visible while it slides
                    // out.
                    target.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });

            target.startAnimation(slideDown);
            // Returning true consumes this down event, so the view's own touch handling does not
            // receive it.
            return true;
        }

        return false;
    }
}

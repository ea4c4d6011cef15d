/*
 * Sets the given view to GONE when the animation it listens to ends. The view therefore keeps its
 * layout space until the animation has finished playing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class HideOnAnimationEnd implements Animation.AnimationListener {
    public final View view;
    
    public HideOnAnimationEnd(View view) {
        this.view = view;
    }
    
    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
    }
}

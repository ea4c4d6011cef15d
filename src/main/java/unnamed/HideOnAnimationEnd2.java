package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class HideOnAnimationEnd2 implements Animation.AnimationListener {
    public final View view;
    
    public HideOnAnimationEnd2(View view) {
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

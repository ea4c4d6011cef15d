/*
 * On each animation frame, redraws the stroke of the first drawable at twice the stored width, in
 * a light green whose alpha is the animator's current integer value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public final class StrokePulseListener implements ValueAnimator.AnimatorUpdateListener {
    public final GradientDrawable[] drawables;
    public final int strokeWidth;

    public StrokePulseListener(GradientDrawable[] drawables, int strokeWidth) {
        this.drawables = drawables;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object value = animator.getAnimatedValue();
        // The animator must deliver Integer values, or this cast throws ClassCastException;
        // Color.argb expects the alpha in the range 0 to 255.
        int v = (Integer) value;
        GradientDrawable[] gradientDrawables = this.drawables;
        gradientDrawables[0].setStroke(
                this.strokeWidth * 2,
                Color.argb(v, 136, 255, 136)
        );
    }
}

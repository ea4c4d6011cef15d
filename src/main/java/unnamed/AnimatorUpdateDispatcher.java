/*
 * Routes each ValueAnimator update to one of three static handlers, chosen by the kind fixed at
 * construction. The target and extra objects are stored untyped and cast only when an update
 * arrives. If kind does not match the objects passed in, a ClassCastException is thrown during the
 * animation, not at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object extra;
    
    public AnimatorUpdateDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Kinds 0 and 1 select specific handlers. Any other value, including negatives, takes the
        // default branch.
        switch(kind) {
            case 0:
                AppBarLayout.O((AppBarLayout)target, (MaterialShapeDrawable)extra, animator);
                break;
            case 1:
                ExpandCollapseAnimationHelper.O((ExpandCollapseAnimationHelper)target, (Rect)extra, animator);
                break;
            default:
                ViewPropertyAnimatorCompat.O((ViewPropertyAnimatorUpdateListener)target, (View)extra, animator);
                break;
        }
    }
    
}

/*
 * Adapts the platform back-invoked callback to one of three handlers picked by an integer tag. The
 * tag decides how the untyped target is cast, so the tag and target passed to the constructor must
 * match.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallback implements OnBackInvokedCallback {
    
    /**
     * Tag 0 expects a MaterialBackHandler, 1 a Function0, and any other value a Runnable; a
     * mismatch throws ClassCastException only when back is invoked.
     */
    public final int type;
    public final Object target;

    public BackInvokedCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        switch (this.type) {
            case 0:
                ((MaterialBackHandler) this.target).handleBackInvoked();
                return;
            case 1:
                OnBackPressedDispatcher.Api33Impl.O((Function0) this.target);
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}

package unnamed;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

/**
 * Forwards start and end events to a TransitionListener, ignoring the boolean flag.
 */
public final class TransitionStartEndDispatch {
    public static void dispatchStart(Transition.TransitionListener listener,
            @NonNull Transition transition, boolean isStart) {
        listener.onTransitionStart(transition);
    }

    public static void dispatchEnd(Transition.TransitionListener listener,
            @NonNull Transition transition, boolean isStart) {
        listener.onTransitionEnd(transition);
    }
}

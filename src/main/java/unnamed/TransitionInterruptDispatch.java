package unnamed;

import androidx.transition.Transition;

/**
 * These methods ensure that the TransitionListener method that has Transition as the first
 * argument is called.
 */
public final class TransitionInterruptDispatch {
    public static void dispatchCancel(Transition.TransitionListener listener,
            Transition transition, boolean isStart) {
        listener.onTransitionCancel(transition);
    }

    public static void dispatchPause(Transition.TransitionListener listener,
            Transition transition, boolean isStart) {
        listener.onTransitionPause(transition);
    }

    public static void dispatchResume(Transition.TransitionListener listener,
            Transition transition, boolean isStart) {
        listener.onTransitionResume(transition);
    }
}

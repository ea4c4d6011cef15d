/*
 * Turns one component creation request into a call to one of several static helpers. The helper is
 * chosen by an integer code fixed at construction, and the stored target and the container are
 * passed along unchanged.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class ComponentFactoryDispatcher implements ComponentFactory {
    /**
     * Selects the branch in create: 0 to 4 each pick a Component helper, and any other value falls
     * through to the heartbeat controller.
     */
    public final int kind;
    /**
     * For codes outside 0 to 4 this must be a Qualified, or the cast throws ClassCastException.
     */
    public final Object target;

    public ComponentFactoryDispatcher(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // The checks run in order and each one returns at once, so only one helper is called per
        // request.
        if (this.kind == 0) {
            return Component.OOO(this.target, componentContainer);
        }
        if (this.kind == 1) {
            return Component.OOOOO(this.target, componentContainer);
        }
        if (this.kind == 2) {
            return Component.OOOO(this.target, componentContainer);
        }
        if (this.kind == 3) {
            return Component.OO(this.target, componentContainer);
        }
        if (this.kind == 4) {
            return Component.O(this.target, componentContainer);
        }
        return DefaultHeartBeatController.OOO((Qualified)this.target, componentContainer);
    }
}

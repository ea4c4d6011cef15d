/*
 * Firebase Provider that holds a ComponentRegistrar and works with it only when get() is called.
 * kind 0 passes the registrar to one ComponentRuntime static helper, and any other value passes it
 * to the Builder's helper. Nothing is cached, so each get() call runs the chosen helper again.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int kind;
    public final ComponentRegistrar registrar;

    public ComponentProvider(ComponentRegistrar registrar, int kind) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ComponentRuntime.OOO(this.registrar);
            default:
                return ComponentRuntime.Builder.O(this.registrar);
        }
    }
}

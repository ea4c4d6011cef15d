/*
 * Static shortcuts over a Firebase ComponentContainer. Methods that take a Class wrap it with
 * Qualified.unqualified before the lookup, and methods that take a Qualified pass it unchanged.
 * Results come back raw-typed, so callers must cast them.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public final class ComponentContainerHelper {

    public static Provider getProviderService(ComponentContainer container, Class cls) {
        return container.getProvider(Qualified.unqualified(cls));
    }

    /**
     * Returns null instead of failing when the container has no provider for this key; otherwise
     * it resolves the provider's value at call time.
     */
    public static Object getOptionalService(ComponentContainer container, Qualified qualified) {
        Provider p = container.getProvider(qualified);
        return p == null ? null : p.get();
    }

    public static Deferred getDeferredService(ComponentContainer container, Class cls) {
        return container.getDeferred(Qualified.unqualified(cls));
    }

    public static Object getService(ComponentContainer container, Class cls) {
        return container.get(Qualified.unqualified(cls));
    }

    public static Set getSetService(ComponentContainer container, Class cls) {
        return container.setOf(Qualified.unqualified(cls));
    }

    /**
     * Resolves the set provider at once and returns its current contents, not a provider that can
     * be read again later.
     */
    public static Set getSetOfProviderValue(ComponentContainer container, Qualified qualified) {
        return (Set) container.setOfProvider(qualified).get();
    }

    public static Provider getSetOfProvider(ComponentContainer container, Class cls) {
        return container.setOfProvider(Qualified.unqualified(cls));
    }
}

/*
 * Firebase ComponentFactory whose create call forwards the stored name, the stored arg and the
 * container to a static helper chosen by kind. Kind 0 casts arg to Component and calls
 * ComponentMonitor.O; any other kind casts arg to LibraryVersionComponent.VersionExtractor and
 * calls LibraryVersionComponent.O. An arg of the wrong type surfaces as a ClassCastException only
 * when create runs.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final int kind;
    public final String name;
    public final Object arg;

    public FirebaseComponentFactory(Object arg, int kind, String name) {
        this.kind = kind;
        this.name = name;
        this.arg = arg;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
                Component component = (Component) arg;
                return ComponentMonitor.O(name, component, container);
            default:
                LibraryVersionComponent.VersionExtractor extractor = (LibraryVersionComponent.VersionExtractor) arg;
                return LibraryVersionComponent.O(name, extractor, container);
        }
    }
}

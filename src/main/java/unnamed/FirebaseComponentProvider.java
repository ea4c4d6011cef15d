/*
 * Lazy provider whose get picks its result by kind: kind 0 casts source to String and passes it to
 * ComponentDiscovery.O, and any other kind casts source to FirebaseApp for
 * FirebaseInstallations.OOOOO.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseComponentProvider implements Provider {

    public final int kind;
    /**
     * Its type must match kind, a String for 0 and a FirebaseApp otherwise, or get throws
     * ClassCastException.
     */
    public final Object source;

    public FirebaseComponentProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ComponentDiscovery.O((String) source);
            default:
                return FirebaseInstallations.OOOOO((FirebaseApp) source);
        }
    }
}

/*
 * Firebase ComponentFactory that maps a fixed index to one of eight static creation calls on
 * Firebase registrar classes, passing the container straight through. Each instance stands for one
 * component's factory, told apart only by its index.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class RegistrarFactory implements ComponentFactory {
    public final int index;

    public RegistrarFactory(int index) {
        this.index = index;
    }

    @Override
    public Object create(ComponentContainer container) {
        // Indexes 1 to 4 all go to ExecutorsRegistrar through different methods. Index 7, and any
        // index outside 0 to 7, returns the TransportRegistrar result, so a wrong index yields
        // that component instead of an error.
        switch (index) {
            case 0:
                return DefaultUserAgentPublisher.O(container);
            case 1:
                return ExecutorsRegistrar.O0(container);
            case 2:
                return ExecutorsRegistrar.OOOOO(container);
            case 3:
                return ExecutorsRegistrar.O(container);
            case 4:
                return ExecutorsRegistrar.OOOO(container);
            case 5:
                return FirebaseInstallationsRegistrar.O(container);
            case 6:
                return FirebaseMessagingRegistrar.O(container);
            case 7:
            default:
                return TransportRegistrar.O(container);
        }
    }
}

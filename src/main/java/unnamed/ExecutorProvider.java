/*
 * Firebase Provider whose get() returns either an empty set (kind 0) or the result of one of four
 * ExecutorsRegistrar static helpers (kinds 1, 2, 3, and any other value). kind is the only state,
 * so every call invokes the chosen helper again.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class ExecutorProvider implements Provider {
    public final int kind;

    public ExecutorProvider(int kind) {
        this.kind = kind;
    }

    @Override  // com.google.firebase.inject.Provider
    public final Object get() {
        switch(this.kind) {
            case 0: {
                // Collections.EMPTY_SET is the shared, immutable empty set, so callers cannot add
                // elements to it.
                return Collections.EMPTY_SET;
            }
            case 1: {
                return ExecutorsRegistrar.OOOOOO();
            }
            case 2: {
                return ExecutorsRegistrar.OOO();
            }
            case 3: {
                return ExecutorsRegistrar.O0O();
            }
            default: {
                return ExecutorsRegistrar.OO();
            }
        }
    }
}

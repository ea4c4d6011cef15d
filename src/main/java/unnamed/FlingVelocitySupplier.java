/*
 * Reads a fling velocity threshold from a ViewConfiguration each time it is asked. Mode 0 yields
 * the scaled maximum and any other mode the scaled minimum, boxed as an Integer.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final int mode;
    public final ViewConfiguration configuration;

    public FlingVelocitySupplier(ViewConfiguration viewConfiguration, int mode) {
        this.mode = mode;
        this.configuration = viewConfiguration;
    }

    @Override // androidx.core.util.Supplier
    public final Object get() {
        // This local also holds the minimum velocity whenever mode is not 0.
        int scaledMaximumFlingVelocity;
        switch (this.mode) {
            case 0:
                scaledMaximumFlingVelocity = this.configuration.getScaledMaximumFlingVelocity();
                break;
            default:
                scaledMaximumFlingVelocity = this.configuration.getScaledMinimumFlingVelocity();
                break;
        }
        return Integer.valueOf(scaledMaximumFlingVelocity);
    }
}

/*
 * Static helpers for LocationListenerCompat callbacks. A batch of locations is delivered by
 * calling onLocationChanged once per entry in list order, while the status and provider helpers do
 * nothing.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

public final class LocationCompatHelper {

    public static void notifyLocationsChanged(LocationListenerCompat listener,
                                              @NonNull List locations) {
        // The size is read once before the loop. Each element is cast to Location, so a list
        // holding any other type throws ClassCastException partway through, after earlier entries
        // were already delivered.
        for (int i = 0, size = locations.size(); i < size; i++) {
            listener.onLocationChanged((Location) locations.get(i));
        }
    }

    public static void notifyStatusChanged(LocationListenerCompat listener, int status) {
    }

    public static void notifyProviderEnabled(LocationListenerCompat listener,
                                             @NonNull String provider) {
    }

    public static void notifyProviderDisabled(LocationListenerCompat listener,
                                              @NonNull String provider) {
    }

    public static void notifyProviderStatusChanged(LocationListenerCompat listener,
                                                   @NonNull String provider, int status, @Nullable Bundle extras) {
    }

}

/*
 * Static helpers for GNSS measurement callbacks, executor shutdown and a map lookup.
 * asGnssCallback and gnssCallbackClass give Callback-typed access to an untyped object and to its
 * class. The two notify methods forward status and measurement events to a callback.
 * shutdownAndAwait blocks the calling thread until an executor has finished.
 */
package unnamed;

import android.location.GnssMeasurementsEvent;
import android.location.GnssMeasurementsEvent.Callback;
import android.os.Build;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class CompatUtils {
    public static Callback asGnssCallback(Object callback) {
        return (Callback) callback;
    }

    public static Class gnssCallbackClass() {
        return Callback.class;
    }

    public static final void shutdownAndAwait(ExecutorService executor) {
        // The common pool is never shut down on API levels above 23
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || executor != ForkJoinPool.commonPool()) {
            boolean terminated = executor.isTerminated();
            if (!terminated) {
                executor.shutdown();
                // After the first interrupt the executor is forced down with shutdownNow, but the
                // loop keeps waiting until it terminates. The interrupt flag is then restored so
                // callers can still see it.
                boolean interrupted = false;
                do {
                    try {
                        // Waits in one-day slices, so a slow task only means another pass of the
                        // loop.
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                } while (!terminated);

                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static Object getOneSignalId(Map map) {
        // Returns null when the key is absent. Map.getOrDefault needs API 24 or higher on Android.
        Object id = map.getOrDefault("onesignal_id", null);
        return id;
    }

    public static void notifyStatusChanged(Callback callback, int status) {
        callback.onStatusChanged(status);
    }

    public static void notifyMeasurementsReceived(Callback callback, GnssMeasurementsEvent event) {
        callback.onGnssMeasurementsReceived(event);
    }
}

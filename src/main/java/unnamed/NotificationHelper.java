/*
 * Static one-line wrappers around Android notification-channel constructors and java.nio path
 * building; each returns the new object without registering it anywhere.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class NotificationHelper {
    public static void enableChannelLights(NotificationChannel ch) {
        ch.enableLights(true);
    }

    /**
     * Uses a fixed id and the name "Miscellaneous" at default importance.
     */
    public static NotificationChannel createFallbackChannel() {
        return new NotificationChannel(
                "fcm_fallback_notification_channel",
                "Miscellaneous",
                NotificationManager.IMPORTANCE_DEFAULT
        );
    }

    /**
     * Takes importance first but passes it last, matching the NotificationChannel constructor
     * order.
     */
    public static NotificationChannel createChannel(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannelGroup createChannelGroup(String id, String name) {
        return new NotificationChannelGroup(id, name);
    }

    public static Path resolveParentPath(String[] segments) {
        // Prefixes "..": the segments "a" and "b" give the relative path ../a/b.
        return Paths.get("..", segments);
    }

    public static Path resolvePath(String[] segments) {
        return Paths.get("", segments);
    }
}

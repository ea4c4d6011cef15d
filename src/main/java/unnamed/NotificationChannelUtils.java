/*
 * Static wrappers over platform notification, service-start and file calls, each forwarding its
 * arguments to a single framework method. The three channel factories differ only in importance
 * level: default, low or high. createRestoredChannel fixes both the id and the name and uses low
 * importance. The setters change the channel object passed in, so they take effect only if they
 * run before that channel is registered with a NotificationManager.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import com.cybelor.ffkhelobd.activities.CybelorJoinFfActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class NotificationChannelUtils {
    public static NotificationChannel createDefaultChannel(final String id, final String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createLowPriorityChannel(final String id, final String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createHighPriorityChannel(final String id, final String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createRestoredChannel() {
        return new NotificationChannel("restored_OS_notifications", "Restored", NotificationManager.IMPORTANCE_LOW);
    }

    public static void setSoundUri(final NotificationChannel channel, final Uri sound) {
        channel.setSound(sound, null);
    }

    public static void clearSound(final NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void enableVibration(final NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void disableBadge(final NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void setChannelId(final Notification.Builder builder, final String channelId) {
        builder.setChannelId(channelId);
    }

    /**
     * Like the NotificationChannel and setChannelId calls, this needs API 26 or higher. The
     * started service must call startForeground promptly or the system stops it.
     */
    public static void startForegroundService(final CybelorJoinFfActivity activity, final Intent intent) {
        activity.startForegroundService(intent);
    }

    public static void createSymbolicLink(
            final Path link, final Path target, final FileAttribute<?>[] attributes
    ) throws IOException {
        Files.createSymbolicLink(link, target, attributes);
    }

    public static void doNothing() {
    }
}

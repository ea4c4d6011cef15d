/*
 * Static wrappers over platform and NIO calls. They create and look up a notification channel
 * under one fixed ID, read a color component, clear color-space and config fields of
 * BitmapFactory.Options, walk a file tree one level deep, and clip a canvas outside a rectangle.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.RectF;

import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class PlatformHelper {
    /**
     * Create and lookup use the same ID, so once this channel is registered with the manager,
     * getFallbackChannel finds it; the argument is the user-visible channel name.
     */
    public static NotificationChannel createFallbackChannel(String str) {
        return new NotificationChannel("fcm_fallback_notification_channel", str, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this ID has been registered.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static float getAlpha(Color color) {
        return color.getComponent(3);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // A null preferred color space lets the decoder choose one.
        options.inPreferredColorSpace = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void walkTree(Path path, Set set, FileVisitor fileVisitor) {
        try {
            // Depth 1 visits the start path and its direct entries only; subdirectories at that
            // depth are reported through visitFile and are not entered.
            Files.walkFileTree(path, set, 1, fileVisitor);
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException, is rethrown unwrapped; sneakyThrow
            // always throws, so this outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    public static void clipCanvasOut(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

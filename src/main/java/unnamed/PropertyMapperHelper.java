/*
 * Static wrappers that register view properties with a PropertyMapper for layout inspection. Each
 * one uses a fixed property name and the caller's attribute resource id, and returns the property
 * id the mapper assigns. Tints and tint modes go through mapObject, auto-size sizes and step
 * through mapInt, and the auto-size type through mapIntEnum with the caller's int-to-name
 * function. The class also builds an accessibility touch-delegate record, creates the exception an
 * inspection companion throws when it is read before mapping, and turns on TLS session tickets for
 * a socket.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.Map;
import java.util.function.IntFunction;

import javax.net.ssl.SSLSocket;

public final class PropertyMapperHelper {

    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map touchDelegates) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(touchDelegates);
    }

    public static int mapBackgroundTint(PropertyMapper properties, int resourceId) {
        return properties.mapObject("backgroundTint", resourceId);
    }

    public static int mapBackgroundTintMode(PropertyMapper properties, int resourceId) {
        return properties.mapObject("backgroundTintMode", resourceId);
    }

    /**
     * intMapping turns each stored int value into the name the inspector shows for it.
     */
    public static int mapAutoSizeTextType(PropertyMapper properties, int resourceId, IntFunction intMapping) {
        return properties.mapIntEnum("autoSizeTextType", resourceId, intMapping);
    }

    public static int mapDrawableTint(PropertyMapper properties, int resourceId) {
        return properties.mapObject("drawableTint", resourceId);
    }

    public static int mapDrawableTintMode(PropertyMapper properties, int resourceId) {
        return properties.mapObject("drawableTintMode", resourceId);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper properties, int resourceId) {
        return properties.mapInt("autoSizeMaxTextSize", resourceId);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper properties, int resourceId) {
        return properties.mapInt("autoSizeMinTextSize", resourceId);
    }

    public static int mapAutoSizeStepGranularity(PropertyMapper properties, int resourceId) {
        return properties.mapInt("autoSizeStepGranularity", resourceId);
    }

    public static int mapButtonTint(PropertyMapper properties, int resourceId) {
        return properties.mapObject("buttonTint", resourceId);
    }

    public static int mapButtonTintMode(PropertyMapper properties, int resourceId) {
        return properties.mapObject("buttonTintMode", resourceId);
    }

    public static int mapCheckMarkTint(PropertyMapper properties, int resourceId) {
        return properties.mapObject("checkMarkTint", resourceId);
    }

    /**
     * An inspection companion throws this when readProperties runs before mapProperties has stored
     * the property ids.
     */
    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * SSLSockets throws IllegalArgumentException if the socket is not one the platform's
     * SSLSockets supports.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}

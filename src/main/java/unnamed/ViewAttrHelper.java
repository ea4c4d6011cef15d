/*
 * Static wrappers for view-attribute bookkeeping, layout inspection and service binding. Two
 * methods record styleable attribute data on a CoordinatorLayout so that attribute inspection can
 * show it. The mapping methods register LinearLayout-style and tint properties with a
 * PropertyMapper and return the ids it assigns. The rest turn off status-bar contrast enforcement
 * on a Window and bind a service whose callbacks run on a given Executor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;
import java.util.function.IntFunction;

public final class ViewAttrHelper {

    /**
     * cur is passed as defStyleRes with defStyleAttr 0; the reversed variant below swaps them and
     * passes cur as defStyleAttr.
     */
    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attrSet, TypedArray values, int cur) {
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attrSet, values, 0, cur);
    }

    public static void saveStyleableAttributesReversed(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attrSet, TypedArray values, int cur) {
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attrSet, values, cur, 0);
    }

    public static void disableStatusBarContrast(Window w) {
        w.setStatusBarContrastEnforced(false);
    }

    /**
     * These mappings use fixed framework attribute ids, while the tint mappings take their id from
     * the caller.
     */
    public static int mapBaselineAligned(PropertyMapper properties) {
        return properties.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper properties) {
        return properties.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapTint(PropertyMapper properties, int resourceId) {
        return properties.mapObject("tint", resourceId);
    }

    public static int mapTintMode(PropertyMapper properties, int resourceId) {
        return properties.mapObject("tintMode", resourceId);
    }

    public static int mapCheckMarkTintMode(PropertyMapper properties, int resourceId) {
        return properties.mapObject("checkMarkTintMode", resourceId);
    }

    public static int mapGravity(PropertyMapper properties) {
        return properties.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapOrientation(PropertyMapper properties, IntFunction intMapping) {
        return properties.mapIntEnum("orientation", android.R.attr.orientation, intMapping);
    }

    public static int mapWeightSum(PropertyMapper properties) {
        return properties.mapFloat("weightSum", android.R.attr.weightSum);
    }

    /**
     * The Executor overload runs the connection callbacks on executor; false means the service
     * could not be bound.
     */
    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection conn, int flags, Executor executor) {
        return context.bindService(intent, flags, executor, conn);
    }
}

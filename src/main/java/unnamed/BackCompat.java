/*
 * Static wrappers over newer platform APIs. Four methods report the ordinal of one ICU hour-cycle
 * constant each; the other two register a back-navigation callback or cast an object to one. Each
 * method is a single call.
 */
package unnamed;

import android.icu.text.DateFormat;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCompat {

    /**
     * Ordinals follow the declaration order of DateFormat.HourCycle, so they can be compared with
     * other ordinals of that enum.
     */
    public static int hourCycle23Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int hourCycle24Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static int hourCycle11Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int hourCycle12Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    /**
     * Overlay priority means this callback is offered the back event before callbacks registered
     * at the default priority.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, androidx.appcompat.app.OO callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    /**
     * Unchecked cast: an argument that is not an OnBackInvokedCallback throws ClassCastException
     * here.
     */
    public static OnBackInvokedCallback toBackCallback(Object cb) {
        return (OnBackInvokedCallback) cb;
    }
}

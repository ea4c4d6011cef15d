/*
 * Static wrappers around WindowInsetsController.setSystemBarsAppearance. The first argument gives
 * the flag values and the second gives the mask of flags to change. Setting a flag and clearing it
 * use the same mask and differ only in passing the flag or 0.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class WindowInsetsControllerHelper {
    // Clears the light navigation bar appearance flag (16).
    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    // Sets the light navigation bar appearance flag (16).
    public static void applyLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearAppearance(WindowInsetsController controller) {
        // With a mask of 0 no appearance bit is selected, so this call leaves every flag as it
        // was.
        controller.setSystemBarsAppearance(0, 0);
    }
}

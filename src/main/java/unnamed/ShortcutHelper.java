/*
 * Forwards a list of dynamic shortcuts to the given ShortcutManager.
 */
package unnamed;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutHelper {
    public static void addShortcuts(ShortcutManager mgr, List shortcuts) {
        mgr.addDynamicShortcuts(shortcuts);
    }
}

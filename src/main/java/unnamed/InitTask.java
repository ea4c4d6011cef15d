/*
 * Runnable that makes one static call with the stored context, chosen by kind: kinds 0 and 1 call
 * AppCompatDelegate.O and AppCompatDelegate.OO, kind 2 calls ProfileInstallerInitializer.OOO, and
 * any other kind calls ProfileInstallerInitializer.OO.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class InitTask implements Runnable {

    public final int kind;
    public final Context context;

    public InitTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppCompatDelegate.O(context);
                return;
            case 1:
                AppCompatDelegate.OO(context);
                return;
            case 2:
                ProfileInstallerInitializer.OOO(context);
                return;
            default:
                ProfileInstallerInitializer.OO(context);
        }
    }
}

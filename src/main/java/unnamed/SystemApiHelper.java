/*
 * Static single-call wrappers over newer platform APIs: the SDK extension version, anonymous
 * memory files, resource loaders and providers, inset animation bounds and process exit history.
 * Two methods do nothing.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.graphics.Insets;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;
import android.view.WindowInsetsAnimation;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public final class SystemApiHelper {

    public static void noopStub() {
    }

    public static void noop() {
    }

    public static int getExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    /**
     * Creates an anonymous in-memory file with no flags; the name is only a label, and a failure
     * surfaces as ErrnoException.
     */
    public static FileDescriptor createMemfd() throws ErrnoException {
        return Os.memfd_create("temp.arsc", 0);
    }

    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor pfd) throws IOException {
        // The null second argument means no assets provider, so only the resource table in pfd is
        // loaded.
        return ResourcesProvider.loadFromTable(pfd, null);
    }

    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

    public static WindowInsetsAnimation.Bounds newBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static List getHistoricalExitReasons(ActivityManager am) {
        // A null package, pid 0 and count 0 ask for every stored exit record of the calling app's
        // own package.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }
}

/*
 * Holds the arguments for a profile installer or device profile writer callback so it can run
 * later as a Runnable. The type picks which static routine receives the target, the integer code
 * and the payload. Types 0 and 1 expect a DiagnosticsCallback target, and any other type expects a
 * DeviceProfileWriter.
 */
package unnamed;

import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

public final class ProfileTask implements Runnable {
    public final int type;
    public final Object target;
    public final int code;
    public final Object payload;

    public ProfileTask(Object target, int code, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target's cast depends on type, so a target that does not match its type code throws
        // ClassCastException when run() is called.
        switch (this.type) {
            case 0:
                ProfileInstaller.O((ProfileInstaller.DiagnosticsCallback) this.target, this.code, this.payload);
                return;
            case 1:
                ProfileInstaller.OO((ProfileInstaller.DiagnosticsCallback) this.target, this.code, this.payload);
                return;
            default:
                DeviceProfileWriter.O((DeviceProfileWriter) this.target, this.code, this.payload);
                return;
        }
    }
}

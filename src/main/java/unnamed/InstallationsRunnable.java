/*
 * Runnable that defers a call to one of two static FirebaseInstallations helpers, passing the
 * stored instance and boolean flag; mode 0 picks the first.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
        public final int mode;
        public final FirebaseInstallations installations;
        public final boolean flag;

    public InstallationsRunnable(FirebaseInstallations installations, boolean flag, int mode) {
            this.mode = mode;
            this.installations = installations;
            this.flag = flag;
        }

    @Override
    public final void run() {
            // Any mode other than 0, including negative values, falls to the default branch.
            switch (mode) {
                case 0:
                    FirebaseInstallations.OOO(installations, flag);
                    return;
                default:
                    FirebaseInstallations.OO(installations, flag);
                    return;
            }
        }
    }

/*
 * Turns off the loading indicator of the CybelorFreefireActivity held by its FreefireLoadListener
 * owner. Both index paths call showLoading(false).
 */
package unnamed;

import com.cybelor.ffkhelobd.activities.CybelorFreefireActivity;

public final class ProgressRunnable implements Runnable {
    public final int index;
    public final FreefireLoadListener owner;

    public ProgressRunnable(FreefireLoadListener freefireLoadListener, int i) {
        this.index = i;
        this.owner = freefireLoadListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CybelorFreefireActivity activity;
        switch (this.index) {
            case 0:
                // The activity is read from the owner when the task runs, not when it is
                // constructed.
                activity = this.owner.activity;
                activity.showLoading(false);
                return;
            default:
                activity = this.owner.activity;
                activity.showLoading(false);
                return;
        }
    }
}

package unnamed;

import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

public final class ProgressRunnable implements Runnable {
    public final int index;
    public final FreefireLoadListener owner;

    public ProgressRunnable(FreefireLoadListener freefireLoadListener, int i) {
        this.index = i;
        this.owner = freefireLoadListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CybelorMatchDetailsActivity cybelorMatchDetailsActivity;
        switch (this.index) {
            case 0:
                cybelorMatchDetailsActivity = this.owner.activity;
                cybelorMatchDetailsActivity.setProgressVisible(false);
                return;
            default:
                cybelorMatchDetailsActivity = this.owner.activity;
                cybelorMatchDetailsActivity.setProgressVisible(false);
                return;
        }
    }
}

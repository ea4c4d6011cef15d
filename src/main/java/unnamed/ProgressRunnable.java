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
        CybelorFreefireActivity cybelorMatchDetailsActivity;
        switch (this.index) {
            case 0:
                cybelorMatchDetailsActivity = this.owner.activity;
                cybelorMatchDetailsActivity.showLoading(false);
                return;
            default:
                cybelorMatchDetailsActivity = this.owner.activity;
                cybelorMatchDetailsActivity.showLoading(false);
                return;
        }
    }
}

/*
 * Scrolls a HorizontalScrollView so that a child layout sits in its centre; as a Runnable it can
 * be posted to run after layout, once the widths are known.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public final class CenterScrollRunnable implements Runnable {
    public final int mode;
    public final LinearLayout layout;
    public final HorizontalScrollView scrollView;

    public CenterScrollRunnable(LinearLayout layout, HorizontalScrollView scrollView, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        if (mode == 0) {
            // For example, left 600, view width 400 and layout width 100 give 600 - 200 + 50 =
            // 450. Mode 0 turns a negative result into 0, and other modes pass it unchanged.
            int scrollPos = layout.getLeft() - (scrollView.getWidth() / 2) + (layout.getWidth() / 2);
            scrollView.smoothScrollTo(Math.max(scrollPos, 0), 0);
        } else {
            int scrollPos = layout.getLeft() - (scrollView.getWidth() / 2) + (layout.getWidth() / 2);
            scrollView.smoothScrollTo(scrollPos, 0);
        }
    }
}
